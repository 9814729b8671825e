/*
 * Regex search (Kotlin's Regex.find), and the page-URL line (kind 3 of SplashContentLambda).
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexUtils {
    private RegexUtils() {
    }

    // The first match at or after the index, or null.
    public static RegexMatch find(Matcher matcher, int from, String input) {
        return matcher.find(from) ? new RegexMatch(matcher) : null;
    }

    // The URL the screen shows, as a line of text.
    public static void render(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 3, host -> TextLayout.text(target.getUrl(), EmptyModifier.INSTANCE, null,
                ColorUtils.parseColor(null, 0L, host, 384, 2), 0L, null, 0L, TextAligns.centered(), 0L, 0, false, 0, 0, null, host, 0, 0, 261108));
    }
}
