/*
 * Stand-in for the Icon composable: records an Icon node with its painter, label and tint.
 */
package unnamed;

public final class IconDrawer {
    private IconDrawer() {
    }

    public static void draw(PainterHandle painter, String label, ModifierElement modifier, long tint, ComposerHost composer, int changed) {
        LayoutNode node = LayoutNode.emit(composer, "Icon", modifier);
        node.painter = painter;
        node.text = label;
        node.color = tint;
    }
}
