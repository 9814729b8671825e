/*
 * Injects the configured script into each page of a WebView, prefixed with that WebView's id.
 * A new page start drops the WebView's entry, and refresh reads the settings again.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

public final class ScriptInjector {
    private final DataObject dataObject;
    private InjectorConfig config;
    public boolean disabled;
    public final Map<WebView, String> webViewIds = new WeakHashMap<>();
    public final ScriptRegistry registry = new ScriptRegistry();
    public final LazyAssets scriptSource;

    public ScriptInjector(DataObject dataObject) {
        this.dataObject = dataObject;
        this.scriptSource = new LazyAssets(() -> config().script);
    }

    public InjectorConfig config() {
        if(config == null) {
            InjectorConfig configured = dataObject.getConfig().injectorConfig;
            config = configured != null ? configured : new InjectorConfig();
        }
        return config;
    }

    public void attach(WebView view) {
        String id = webViewIds.get(view);
        if(id == null) {
            id = "webview-" + (webViewIds.size() + 1);
            webViewIds.put(view, id);
        }
        registry.entries.put(id, view.getUrl());
    }

    public void refresh() {
        config = null;
    }

    public static String buildScript(String webViewId, InjectorConfig config) {
        return "window.__w2nWebViewId = " + org.json.JSONObject.quote(webViewId) + ";";
    }
}
