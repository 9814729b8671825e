/*
 * Stand-in for the Text composable: records a Text node with its text, colour and alignment (the
 * other styling arguments and the defaults mask are taken as given).
 */
package unnamed;

public final class TextLayout {
    private TextLayout() {
    }

    public static void text(String text, ModifierElement modifier, Object fontSize, long color, long letterSpacing, Object fontWeight,
            long fontSizeUnit, String textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, ComposerHost composer, int changed, int changed1, int defaults) {
        LayoutNode node = LayoutNode.emit(composer, "Text(" + textAlign + ")", modifier);
        node.text = text;
        node.color = color;
    }
}
