/*
 * Recovers from failed main-frame loads (chrome-error:// pages, ERR_CACHE_MISS) by loading the URL
 * again from the network, at most twice in a row; a later successful page resets the count and
 * clears the failed entries from the history. Off when caching is disabled.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class ErrorRecovery {
    public static int attempts;
    public static long time;
    public final Object webState;
    public boolean needsHistoryClear;

    public ErrorRecovery(DataObject webState) {
        this.webState = webState;
    }

    public boolean canRecover() {
        return !Boolean.TRUE.equals(((DataObject)webState).getConfig().disableCaching);
    }

    // A GET (reload true) loads the URL again; any other request reloads the page as it is.
    public boolean tryRecover(WebView view, String url, boolean reload) {
        if(view == null || url == null || attempts >= 2) {
            return false;
        }
        attempts++;
        time = System.currentTimeMillis();
        needsHistoryClear = true;
        view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if(reload) {
            view.loadUrl(url);
        } else {
            view.reload();
        }
        return true;
    }
}
