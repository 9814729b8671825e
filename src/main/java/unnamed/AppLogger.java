/*
 * The app's log, written to Android's log under one tag.
 */
package unnamed;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void debug(String message) {
        Log.d("AppLogger", message);
    }
}
