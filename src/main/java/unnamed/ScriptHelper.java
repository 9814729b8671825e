/*
 * Tells the page that the app's bridge is ready, once the page has finished loading.
 */
package unnamed;

import android.webkit.WebView;

public final class ScriptHelper {
    private ScriptHelper() {
    }

    public static void injectScripts(WebView view, DataObject dataObject) {
        view.evaluateJavascript("window.__w2nReady = true;document.dispatchEvent(new CustomEvent('w2nReady'));", null);
    }
}
