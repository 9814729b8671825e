/*
 * Colour helpers of the splash: a configured colour string parsed into a packed colour, and
 * whether the screen is in night mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ColorUtils {
    private static final long BLACK = 0xFF00000000000000L;

    private ColorUtils() {
    }

    // "#RRGGBB", "#AARRGGBB" or a colour name; anything else gives the default (black when bit 1 of
    // the defaults mask leaves it unset).
    public static long parseColor(String text, long defaultColor, ComposerHost composer, int changed, int defaults) {
        long fallback = (defaults & 2) != 0 ? BLACK : defaultColor;
        if(text == null) {
            return fallback;
        }
        try {
            return ColorFactory.fromArgb(Color.parseColor(text.trim()));
        } catch(RuntimeException e) {
            return fallback;
        }
    }

    public static boolean isDarkTheme(ComposerHost composer) {
        Configuration configuration = (Configuration)((ComposerHostImpl)composer).consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
