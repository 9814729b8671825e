/*
 * Stand-in for TextAlign.Center.
 */
package unnamed;

public final class TextAligns {
    private TextAligns() {
    }

    /**
     * A name, where the library's TextAlign is an integer value class.
     */
    public static String centered() {
        return "Center";
    }
}
