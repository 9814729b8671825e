/*
 * A linear gradient at a CSS angle (0deg bottom to top, 90deg left to right): its start and end
 * are fractions of the box, on the line through the centre that reaches the far corners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AngledBrushes {
    private AngledBrushes() {
    }

    public static BrushValue linearAtAngle(float degrees, ValuePair[] stops) {
        List<Object> offsets = new ArrayList<>();
        List<Object> colors = new ArrayList<>();
        for(ValuePair stop : stops) {
            offsets.add(stop.first);
            colors.add(stop.second);
        }
        double radians = Math.toRadians(degrees);
        float dx = (float)Math.sin(radians);
        float dy = (float)-Math.cos(radians);
        float half = (Math.abs(dx) + Math.abs(dy)) / 2f;
        return new GradientLinearBrush(colors, offsets, offset(0.5f - dx * half, 0.5f - dy * half), offset(0.5f + dx * half, 0.5f + dy * half));
    }

    // Rounded to 1/10000 of the box, which keeps float noise out of the points.
    private static long offset(float x, float y) {
        x = Math.round(x * 10000f) / 10000f;
        y = Math.round(y * 10000f) / 10000f;
        return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
