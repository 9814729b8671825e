/*
 * An entry tagged with the kind it was created for.
 */
package unnamed;

public class BaseEntry {
    public final int kind;

    protected BaseEntry(int kind) {
        this.kind = kind;
    }
}
