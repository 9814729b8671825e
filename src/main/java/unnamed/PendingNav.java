/*
 * A load queued until the page finishes: while content waits for pendingUrl, that URL is answered
 * with an empty page, and the content's script runs once the page has finished.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;

public final class PendingNav {
    public boolean pageLoaded;
    public String pendingHtml;
    public String pendingUrl;

    public WebResourceResponse intercept(WebResourceRequest request) {
        if(request == null || pendingHtml == null || pendingUrl == null || !pendingUrl.equals(request.getUrl().toString())) {
            return null;
        }
        return new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
