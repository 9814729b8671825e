/*
 * Describes WebView settings and state for the logs.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evrodex.MainActivity;

/**
 * Turns WebView settings and state into log text: a cache-mode constant into its name, and the
 * activity's current WebView into its URL, load progress and whether it can go back.
 */
public final class WebViewDebugUtils {
    private WebViewDebugUtils() {
    }

    public static String cacheModeName(int cacheMode) {
        switch(cacheMode) {
            case WebSettings.LOAD_DEFAULT:
                return "LOAD_DEFAULT";
            case WebSettings.LOAD_CACHE_ELSE_NETWORK:
                return "LOAD_CACHE_ELSE_NETWORK";
            case WebSettings.LOAD_NO_CACHE:
                return "LOAD_NO_CACHE";
            case WebSettings.LOAD_CACHE_ONLY:
                return "LOAD_CACHE_ONLY";
        }
        // Any value outside the four WebSettings constants, for example 7, prints as UNKNOWN(7).
        return "UNKNOWN(" + cacheMode + ")";
    }

    public static String describeState(MainActivity activity) {
        // With no current WebView the text is none.
        WebView view = activity.dataObject.currentWebView();
        return view == null ? "none" : "url=" + view.getUrl() + ", progress=" + view.getProgress() + ", canGoBack=" + view.canGoBack();
    }
}
