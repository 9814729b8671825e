/*
 * Stand-in for the background modifier: a brush, or a colour when there is none, in a shape.
 */
package unnamed;

public final class BackgroundElement extends ModifierElement {
    public BackgroundElement(long color, BrushValue brush, String shape, int mask) {
        super("background(" + (brush != null ? brush.toString() : ColorValue.hex(color)) + ", " + shape + ")");
    }
}
