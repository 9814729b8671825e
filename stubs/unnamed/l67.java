/*
 * Stand-in for VectorPath: path nodes with their fill and stroke.
 */
package unnamed;

import java.util.List;

public final class l67 {
    public final String name;
    public final List nodes;
    public final int fillType;
    public final BrushValue fill;
    public final float fillAlpha;
    public final BrushValue stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int cap;
    public final int join;
    public final float miter;
    public final float trimStart;
    public final float trimEnd;
    public final float trimOffset;

    public l67(String name, List nodes, int fillType, BrushValue fill, float fillAlpha, BrushValue stroke, float strokeAlpha, float strokeWidth,
            int cap, int join, float miter, float trimStart, float trimEnd, float trimOffset) {
        this.name = name;
        this.nodes = nodes;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.cap = cap;
        this.join = join;
        this.miter = miter;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
    }

    @Override
    public String toString() {
        return "path " + name + " fill " + fill + " x" + fillAlpha + " stroke " + stroke + " x" + strokeAlpha + " width " + strokeWidth
                + " " + nodes;
    }
}
