/*
 * The animation loader's log.
 */
package unnamed;

import android.util.Log;

/**
 * Sends debug and warning lines to Android's log under one fixed tag; debug always logs the same
 * text.
 */
public final class AnimationLogger {
    private static final String TAG = "AnimationLogger";

    private AnimationLogger() {
    }

    public static void debug() {
        Log.d(TAG, "animation cache step");
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
