/*
 * Stand-in for VectorPath: path nodes with their fill and stroke.
 */
package unnamed;

import java.util.List;

public final class VectorPath {
    public final List nodes;
    public final BrushValue fill;
    public final float fillAlpha;
    public final BrushValue stroke;

    /**
     * Ignores fill type, stroke alpha and width, cap, join, miter and trims, which Compose's
     * VectorPath keeps.
     */
    public VectorPath(String name, List nodes, int fillType, BrushValue fill, float fillAlpha, BrushValue stroke, float strokeAlpha, float strokeWidth,
            int cap, int join, float miter, float trimStart, float trimEnd, float trimOffset) {
        this.nodes = nodes;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
    }
}
