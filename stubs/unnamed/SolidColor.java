/*
 * Stand-in for SolidColor.
 */
package unnamed;

public final class SolidColor extends BrushValue {
    /**
     * Keeps only the colour's text, with no value field, unlike Compose's SolidColor.
     */
    public SolidColor(long color) {
        super("SolidColor(" + ColorValue.hex(color) + ")");
    }
}
