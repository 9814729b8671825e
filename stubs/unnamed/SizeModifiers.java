/*
 * Stand-ins for the size modifiers (sizes in dp).
 */
package unnamed;

public final class SizeModifiers {
    public static final FillElement FILL_MAX_SIZE = new FillElement("fillMaxSize");

    private SizeModifiers() {
    }

    /**
     * Chains on an element that only records its name, so no size constraint is applied, unlike
     * Compose's size.
     */
    public static ModifierElement size(ModifierElement modifier, float width, float height) {
        return modifier.chain(new ModifierElement("size(" + width + "x" + height + ")"));
    }

    public static ModifierElement sizeSquare(ModifierElement modifier, float size) {
        return size(modifier, size, size);
    }

    public static ModifierElement height(ModifierElement modifier, float height) {
        return modifier.chain(new ModifierElement("height(" + height + ")"));
    }

    public static ModifierElement fillMaxWidth(ModifierElement modifier, float fraction) {
        return modifier.chain(new FillElement("fillMaxWidth(" + fraction + ")"));
    }
}
