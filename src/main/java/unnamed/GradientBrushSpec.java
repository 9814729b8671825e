/*
 * A parsed splash gradient: its kind, the angle text ("" when none) and its (offset, colour) stops.
 */
package unnamed;

import java.util.List;

public final class GradientBrushSpec {
    public final GradientType type;
    public final String angle;
    public final List stops;

    public GradientBrushSpec(GradientType type, String angle, List stops) {
        this.type = type;
        this.angle = angle;
        this.stops = stops;
    }
}
