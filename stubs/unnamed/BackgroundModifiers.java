/*
 * Stand-in for Modifier.background(color, shape).
 */
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /**
     * Only chains a named element here, whereas Compose's background draws the colour in the
     * shape.
     */
    public static ModifierElement background(ModifierElement modifier, long color, String shape) {
        return modifier.chain(new BackgroundElement(color, null, shape, 0));
    }
}
