/*
 * Stand-in for Modifier.wrapContentHeight(align).
 */
package unnamed;

public final class WrapModifiers {
    public static final AlignmentValue DEFAULT_ALIGN = new AlignmentValue("CenterVertically");

    private WrapModifiers() {
    }

    public static ModifierElement wrap(ModifierElement modifier, AlignmentValue align) {
        // Only chains a label, whereas Compose's wrapContentHeight also measures and aligns
        // content.
        return modifier.chain(new ModifierElement("wrapContentHeight(" + align + ")"));
    }
}
