/*
 * Stand-in for the Image composable: records an Image node with its painter.
 */
package unnamed;

public final class ImageLayout {
    private ImageLayout() {
    }

    public static void image(PainterHandle painter, String description, ModifierElement modifier, ComposerHost composer) {
        LayoutNode node = LayoutNode.emit(composer, "Image", modifier);
        node.painter = painter;
        node.text = description;
    }
}
