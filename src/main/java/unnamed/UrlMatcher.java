/*
 * Matches a URL against a pattern: a pattern with * matches the whole URL, * standing for any
 * text; a pattern without * matches a URL that contains it.
 */
package unnamed;

import java.util.regex.Pattern;

public final class UrlMatcher {
    private UrlMatcher() {
    }

    public static boolean matches(String pattern, String url, MatchOptions options, boolean ignoreCase) {
        if(pattern == null || url == null) {
            return false;
        }
        if(options != null && Boolean.TRUE.equals(options.ignoreQuery) && url.indexOf('?') >= 0) {
            url = url.substring(0, url.indexOf('?'));
        }
        if(pattern.indexOf('*') < 0) {
            return StringUtils.contains(url, pattern, ignoreCase);
        }
        String[] parts = pattern.split("\\*", -1);
        StringBuilder regex = new StringBuilder();
        for(int i = 0; i < parts.length; i++) {
            regex.append(i == 0 ? "" : ".*").append(Pattern.quote(parts[i]));
        }
        return Pattern.compile(regex.toString(), ignoreCase ? Pattern.CASE_INSENSITIVE : 0).matcher(url).matches();
    }
}
