/*
 * Handles a web link before the WebView loads it: a link to the page already showing is taken as
 * handled, so the same page is not loaded twice.
 */
package unnamed;

import android.webkit.WebView;

public final class LinkHandler {
    public boolean handle(WebView view, String url) {
        return url.equals(view.getUrl());
    }
}
