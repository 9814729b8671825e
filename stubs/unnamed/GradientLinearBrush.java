/*
 * Stand-in for a linear gradient brush, named by its colours, optional stop offsets, and start and
 * end points (Offsets packed as two float bits; Infinite is the far corner).
 */
package unnamed;

import java.util.List;

public final class GradientLinearBrush extends BrushValue {
    public GradientLinearBrush(List colors, Object stops, long start, long end) {
        super("LinearGradient(" + BrushFactory.describe(colors, (List)stops) + " from " + BrushFactory.point(start) + " to " + BrushFactory.point(end) + ")");
    }
}
