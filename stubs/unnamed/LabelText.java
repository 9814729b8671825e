/*
 * Stand-in for a content description: the text itself.
 */
package unnamed;

public final class LabelText {
    private LabelText() {
    }

    public static String of(String text) {
        return text;
    }
}
