/*
 * Stand-in for Brush.radialGradient over (offset, colour) stops, and how brushes describe their stops.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BrushFactory {
    private BrushFactory() {
    }

    /**
     * Builds only a description, ignoring centre, radius and tile mode, whereas Compose's
     * radialGradient gives a brush that paints.
     */
    public static BrushValue radialGradient(ValuePair[] stops) {
        List<Object> colors = new ArrayList<>();
        List<Object> offsets = new ArrayList<>();
        for(ValuePair stop : stops) {
            offsets.add(stop.first);
            colors.add(stop.second);
        }
        return new BrushValue("RadialGradient(" + describe(colors, offsets) + ")");
    }

    static String describe(List colors, List offsets) {
        StringBuilder out = new StringBuilder();
        for(int i = 0; i < colors.size(); i++) {
            out.append(i == 0 ? "" : ", ").append(colors.get(i)).append(offsets != null ? "@" + offsets.get(i) : "");
        }
        return out.toString();
    }

    static String point(long offset) {
        return "(" + Float.intBitsToFloat((int)(offset >> 32)) + ", " + Float.intBitsToFloat((int)offset) + ")";
    }
}
