/*
 * Sets up a context's WebView support: page debugging is on exactly when the app is debuggable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

public final class ContextSetup {
    private ContextSetup() {
    }

    public static void setUp(Context context) {
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
