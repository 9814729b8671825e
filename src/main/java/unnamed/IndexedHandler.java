/*
 * A handler of the screen, chosen by kind (29 toggled, 1 preview, 11 secondary, 2 extra).
 */
package unnamed;

public final class IndexedHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }
}
