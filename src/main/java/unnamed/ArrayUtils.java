/*
 * Localizes the app's UI texts. The app ships its texts in English only, so a text comes back as
 * it is.
 */
package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static String localize(String text) {
        return text;
    }
}
