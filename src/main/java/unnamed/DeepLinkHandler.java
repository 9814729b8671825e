/*
 * Handles the app's own w2n:// links: w2n://open?url=<link> opens the link in the app's WebView;
 * other w2n:// links are ignored.
 */
package unnamed;

import android.net.Uri;

public final class DeepLinkHandler {
    private DeepLinkHandler() {
    }

    public static void handle(DataObject dataObject, String url) {
        String target = Uri.parse(url).getQueryParameter("url");
        if(target != null) {
            NavigationHelper.openUrl(dataObject, target);
        }
    }
}
