/*
 * Stand-in for the empty Modifier.
 */
package unnamed;

public final class EmptyModifier extends ModifierElement {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super("Modifier");
    }
}
