/*
 * String helpers shared by the app's files; a null text matches nothing.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return value != null && value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return value != null && value.regionMatches(ignoreCase, value.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean equalsIgnoreCase(String value, String other, boolean ignoreCase) {
        return value == null ? other == null : ignoreCase ? value.equalsIgnoreCase(other) : value.equals(other);
    }

    public static boolean contains(CharSequence value, CharSequence part, boolean ignoreCase) {
        return value != null && indexOf(value, part.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static boolean isBlank(String value) {
        return value.trim().isEmpty();
    }

    // The mask marks the defaulted arguments of the original call; every argument is given here.
    public static int indexOf(CharSequence value, String part, int start, boolean ignoreCase, int mask) {
        String text = value.toString();
        for(int i = Math.max(start, 0); i + part.length() <= text.length(); i++) {
            if(text.regionMatches(ignoreCase, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    public static String trimEnd(String value, char c) {
        int end = value.length();
        while(end > 0 && value.charAt(end - 1) == c) {
            end--;
        }
        return value.substring(0, end);
    }

    // The prefix, then the name, then the closing character.
    public static String joinWith(char close, String prefix, String name) {
        return prefix + name + close;
    }

    public static CharSequence trim(String value) {
        return value.trim();
    }

    // Splits at each occurrence of any delimiter; the mask leaves ignoreCase and limit at their defaults.
    public static java.util.List<String> split(CharSequence value, String[] delimiters, int mask) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        String text = value.toString();
        int start = 0;
        int i = 0;
        while(i < text.length()) {
            String hit = null;
            for(String delimiter : delimiters) {
                if(hit == null && !delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    hit = delimiter;
                }
            }
            if(hit != null) {
                parts.add(text.substring(start, i));
                i += hit.length();
                start = i;
            } else {
                i++;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static void requireNonNegativeLimit(int limit) {
        if(limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
