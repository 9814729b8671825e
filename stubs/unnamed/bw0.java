/*
 * Stand-in for a composed modifier: its factory makes the real modifier when it is materialized.
 */
package unnamed;

public final class bw0 extends ModifierElement {
    public final nb2 factory;

    public bw0(nb2 factory) {
        super("composed");
        this.factory = factory;
    }
}
