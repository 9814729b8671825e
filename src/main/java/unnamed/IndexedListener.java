/*
 * The screen's listener, chosen by kind (28).
 */
package unnamed;

public final class IndexedListener {
    public final int kind;

    public IndexedListener(int kind) {
        this.kind = kind;
    }
}
