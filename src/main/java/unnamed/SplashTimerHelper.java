/*
 * Text helpers of the splash and page scripts.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class SplashTimerHelper {
    private SplashTimerHelper() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
