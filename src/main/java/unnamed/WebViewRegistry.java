/*
 * Ids of the app's WebViews and a script to inject once into each id's page. idQueue holds the
 * ids whose page is loading; flush forgets the injections of ids no longer loading, so their next
 * page gets the script again.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewRegistry {
    public static final Map<WebView, String> webViewIds = new WeakHashMap<>();
    public static final Set<String> injectedIds = new HashSet<>();
    public static final Set<String> idQueue = new HashSet<>();
    public static String pendingScript;

    private WebViewRegistry() {
    }

    public static void flush() {
        injectedIds.retainAll(idQueue);
    }
}
