/*
 * Resolves the configured theme colour: a "#RRGGBB" or "#AARRGGBB" text, or else the palette's
 * colour for the current light or dark mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

public final class ThemeColors {
    public static final Palette defaultPalette = new Palette(ColorFactory.fromArgb(0xFF6200EEL), ColorFactory.fromArgb(0xFFBB86FCL));
    public static final Palette fallbackPalette = new Palette(ColorFactory.fromArgb(0xFFFFFFFFL), ColorFactory.fromArgb(0xFF000000L));

    private ThemeColors() {
    }

    public static long resolveColor(String themeColor, Context context, Palette palette) {
        try {
            return ColorFactory.fromArgb(Color.parseColor(themeColor));
        } catch(RuntimeException e) {
            boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            return dark ? palette.dark : palette.light;
        }
    }
}
