/*
 * Loads a URL in the app's WebView with the configured custom headers.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Collections;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void openUrl(DataObject dataObject, String url) {
        WebView view = dataObject.currentWebView();
        if(view != null) {
            view.loadUrl(url, dataObject.customHeaders != null ? dataObject.customHeaders : Collections.emptyMap());
        }
    }
}
