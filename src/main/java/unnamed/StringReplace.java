/*
 * Replaces every occurrence of a text, optionally ignoring case.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringReplace {
    private StringReplace() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return Pattern.compile(Pattern.quote(oldValue), ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0)
                .matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }
}
