/*
 * Formats a text with its arguments.
 */
package unnamed;

public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
