/*
 * Stand-in for a composed modifier: its factory makes the real modifier when it is materialized.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposedModifier extends ModifierElement {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        super("composed");
        this.factory = factory;
    }
}
