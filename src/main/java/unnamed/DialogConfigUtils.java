/*
 * Reads the exit dialog's configuration: its message, and whether it is on.
 */
package unnamed;

public final class DialogConfigUtils {
    private DialogConfigUtils() {
    }

    public static String getDialogValue(AppConfig config) {
        return config.exitDialogMessage;
    }

    public static boolean isDialogEnabled(AppConfig config, boolean defaultValue) {
        return config.exitDialogEnabled != null ? config.exitDialogEnabled : defaultValue;
    }
}
