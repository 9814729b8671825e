/*
 * Answers an HTTP authentication request of a WebView with typed credentials, or cancels it.
 */
package unnamed;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

public final class HttpAuthResponder {
    public final WebView view;
    public final HttpAuthHandler handler;

    public HttpAuthResponder(WebView view, HttpAuthHandler handler) {
        this.view = view;
        this.handler = handler;
    }

    public void proceed(String username, String password) {
        handler.proceed(username, password);
    }

    public void cancel() {
        handler.cancel();
    }
}
