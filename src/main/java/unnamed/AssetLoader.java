/*
 * Serves a file of the app's assets for a path, with the MIME type its name implies; null when
 * there is no such file.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.net.URLConnection;

public final class AssetLoader {
    private final Context context;

    public AssetLoader(Context context) {
        this.context = context;
    }

    public WebResourceResponse load(String path) {
        try {
            String mimeType = URLConnection.guessContentTypeFromName(path);
            return new WebResourceResponse(mimeType != null ? mimeType : "text/plain", null, context.getAssets().open(path));
        } catch(IOException e) {
            return null;
        }
    }
}
