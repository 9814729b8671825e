/*
 * Text helpers of the splash and page scripts, and the splash's duration line (kind 13).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class SplashTimerHelper {
    private SplashTimerHelper() {
    }

    public static String trimIndent(String text) {
        // Kotlin's trimIndent drops the indent common to all lines and a blank first and last
        // line.
        return StringsKt.trimIndent(text);
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        // The settings are read before the restart group opens, so they are read even when the
        // body is skipped.
        SplashSettings settings = target.getDefaultConfig().settings;
        // A duration of 3 gives "3 s"; no settings or no duration gives null text.
        String text = settings != null && settings.duration != null ? settings.duration + " s" : null;
        SplashUtils.restartable(target, composer, changed, 13, host -> TextLayout.text(text, EmptyModifier.INSTANCE, null,
                ColorUtils.parseColor(settings != null ? settings.textColor : null, 0L, host, 384, 2), 0L, null, 0L,
                TextAligns.centered(), 0L, 0, false, 0, 0, null, host, 0, 0, 261108));
    }
}
