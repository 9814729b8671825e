/*
 * Decides whether a URL may load. A URL that matches a blocked pattern is stopped; while the
 * device is offline and an offline fallback page is set, the filter takes the load over and shows
 * that page. false means the load was stopped or taken over.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.webkit.WebView;

import java.util.List;

public final class UrlFilter {
    public final DataObject webState;

    public UrlFilter(DataObject webState) {
        this.webState = webState;
    }

    // The fallback page is a file of the app's assets.
    public static String fallbackUrl(String page) {
        return "file:///android_asset/" + page;
    }

    public boolean isAllowed(String url) {
        AppConfig config = webState.getConfig();
        List<String> blocked = config.blockedUrls;
        if(url != null && blocked != null) {
            for(String pattern : blocked) {
                if(UrlMatcher.matches(pattern, url, config.matchOptions, true)) {
                    return false;
                }
            }
        }
        if(Boolean.TRUE.equals(config.offlineFallbackEnabled) && config.offlineFallbackPage != null) {
            String page = fallbackUrl(config.offlineFallbackPage);
            WebView view = webState.currentWebView();
            ConnectivityManager connectivity = (ConnectivityManager)webState.mainActivity.getSystemService("connectivity");
            if(connectivity.getActiveNetworkInfo() == null && view != null && !page.equals(url) && !page.equals(view.getUrl())) {
                view.loadUrl(page);
                return false;
            }
        }
        return true;
    }
}
