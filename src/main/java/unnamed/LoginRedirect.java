/*
 * Tells whether a failed or offline request shows the error screen: main-frame requests do,
 * except pages of the bundled site, which have their local error page.
 */
package unnamed;

import android.webkit.WebResourceRequest;

public final class LoginRedirect {
    private LoginRedirect() {
    }

    public static boolean shouldShowErrorScreen(WebResourceRequest request, DataObject dataObject) {
        return request != null && request.isForMainFrame()
                && !StringUtils.startsWith(request.getUrl().toString(), "https://appassets.androidplatform.net/", false);
    }
}
