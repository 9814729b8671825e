/*
 * Called for a callback code that the receiver reads but does not handle.
 */
package unnamed;

import android.util.Log;

public final class CallbackSupport {
    private CallbackSupport() {
    }

    public static void onUnsupportedCall() {
        Log.w("CallbackSupport", "Unsupported callback call");
    }
}
