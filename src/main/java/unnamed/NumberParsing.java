/*
 * Number parsing that gives null for text that is no number.
 */
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Float toFloatOrNull(String text) {
        try {
            return Float.parseFloat(text);
        } catch(NumberFormatException e) {
            return null;
        }
    }
}
