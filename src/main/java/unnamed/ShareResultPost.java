/*
 * Kind 0 posts a share result's JSON to the page as a window message, on the UI thread.
 */
package unnamed;

import android.webkit.WebView;

public final class ShareResultPost implements Runnable {
    private final int kind;
    private final DelegatingWrapper owner;
    private final String json;

    public ShareResultPost(int kind, DelegatingWrapper owner, String json) {
        this.kind = kind;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0: {
                WebView view = ((ShareHost)owner.delegate).dataObject.currentWebView();
                if(view != null) {
                    view.evaluateJavascript("window.postMessage(" + json + ", '*');", null);
                }
                break;
            }
        }
    }
}
