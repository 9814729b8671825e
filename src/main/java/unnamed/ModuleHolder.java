/*
 * One module of the screen (kind 0).
 */
package unnamed;

public final class ModuleHolder {
    public final int kind;

    public ModuleHolder(int kind) {
        this.kind = kind;
    }
}
