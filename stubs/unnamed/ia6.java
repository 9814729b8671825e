/*
 * Stand-in for SolidColor.
 */
package unnamed;

public final class ia6 extends BrushValue {
    public final long color;

    public ia6(long color) {
        super("SolidColor(" + ColorValue.hex(color) + ")");
        this.color = color;
    }
}
