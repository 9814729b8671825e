/*
 * A controller of the screen, chosen by kind (11 main, 27 secondary, 15 preview, 21 flag).
 */
package unnamed;

public final class IndexedController {
    public final int kind;

    public IndexedController(int kind) {
        this.kind = kind;
    }
}
