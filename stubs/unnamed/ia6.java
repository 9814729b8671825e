/*
 * Stand-in for SolidColor.
 */
package unnamed;

public final class ia6 extends BrushValue {
    public ia6(long color) {
        super("SolidColor(" + ColorValue.hex(color) + ")");
    }
}
