/*
 * Stand-in for a complex colour: a colour (Q) or a shader (R).
 */
package unnamed;

public final class zf {
    public final int Q;
    public final Object R;

    public zf(int color, Object shader) {
        this.Q = color;
        this.R = shader;
    }
}
