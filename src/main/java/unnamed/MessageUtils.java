/*
 * Builds log messages and shows toasts.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Static message helpers: startLog starts a StringBuilder from five strings, appendLog adds four
 * more values to it, and showToast shows localized text.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static StringBuilder startLog(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * The Object arguments go through StringBuilder.append(Object), so a null adds the text
     * "null".
     */
    public static void appendLog(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void showToast(String text, Context context, int duration) {
        Toast.makeText(context, ArrayUtils.localize(text), duration).show();
    }
}
