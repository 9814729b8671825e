/*
 * Shared state of one screen: its activity, configuration and WebView, with the helpers that the
 * WebView client reads and writes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.evrodex.AppAutoLaunchUtil;
import com.evrodex.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Built once per screen from the activity and the splash configuration. The constructor stores the
 * activity under several names, copies the start URL and merges the custom header rules. The
 * remaining public fields are filled in or read later by the collaborators that receive this
 * object, such as the URL filter, connection watcher and script injector. Those collaborators are
 * created here with a reference back to it. The getters return the same configuration or WebView
 * under different names.
 */
public final class DataObject {
    public final MainActivity activity;
    public final MainActivity mainActivity;
    public final MainActivity ownerActivity;
    public final MainActivity baseActivity;
    public final Context context;
    public SplashConfig config;
    public WebView webView;
    public String startUrl;
    public String url;
    public String loginUrl;
    public String redirectUri;
    /**
     * Starts true, so the splash counts as shown until something clears it.
     */
    public boolean splashVisible = true;
    public boolean backgroundRequested;
    public boolean webViewServiceStarted;
    public boolean pageReady;
    public boolean scriptsReady;
    public boolean bridgeReady;
    public boolean navigationReady;
    public boolean inputReady;
    public boolean uiReady;
    /**
     * Fixed at construction: true only on API 28 and later.
     */
    public final boolean passkeySupported = Build.VERSION.SDK_INT >= 28;
    public Object currentLoad;
    public final List<String> history = new ArrayList<>();
    public final List<Object> pendingRequests = new ArrayList<>();
    public Map<String, String> customHeaders;
    /**
     * Field initializers run in declaration order before the constructor body, so config and
     * startUrl are still null while these helpers are being constructed.
     */
    public final UrlFilter urlFilter = new UrlFilter(this);
    public final UiState uiState = new UiState();
    public final PendingNav pendingNav = new PendingNav();
    public final EventSink eventSink = new EventSink();
    public final ConnectionInfo navController = new ConnectionInfo();
    public final ConnectionWatcher connectionWatcher = new ConnectionWatcher(this);
    public final LinkHandler linkHandler = new LinkHandler();
    public final AtomicRef cookieListener = new AtomicRef();
    /**
     * Starts holding FALSE, while cookieListener starts empty.
     */
    public final AtomicRef urlCheckState = new AtomicRef(Boolean.FALSE);
    /**
     * ScriptState::new is handed over as a factory and is not called here.
     */
    public final LazyAssets scriptStateLazy = new LazyAssets(ScriptState::new);
    private final ScriptInjector scriptInjector = new ScriptInjector(this);
    public AppInterfaceFunction appInterfaceFunction;
    public HookState hookState;
    public HookState truecallerHook;
    public PageObserver pageObserver;
    public SessionSync sessionSync;
    public WalletHandler walletHandler;
    // The splash's states, and what initWebViewState and initDialogHandler set up from the configuration.
    public final SplashViewModelState viewModelState = new SplashViewModelState();
    /**
     * The same object as viewModelState.previewState, so a write through either field is seen
     * through both.
     */
    public final MutableStateValue previewState = viewModelState.previewState;
    public final EventSource eventSource = new EventSource();
    public final StateSource stateSource = new StateSource();
    public Boolean windowFlagState;
    public IndexedHandler toggledHandler;
    public IndexedHandler previewHandler;
    public IndexedHandler secondaryHandler;
    public IndexedHandler extraHandler;
    public ServiceHandler serviceHandler;
    public IndexedListener listener;
    public ModuleManager moduleManager;
    public ModuleManager secondaryModuleManager;
    public ModuleManager previewModuleManager;
    public ModuleHolder listModule;
    public ModuleHolder settingsModule;
    public ModuleHolder sharedModule;
    public ModuleHolder previewModule;
    public ModuleHolder auxiliaryModule;
    public ModuleHolder baseModule;
    public ModuleHolder extraModule;
    public CallbackHandler callbackHandler;
    public WebToNativeInterface webToNativeInterface;
    public IndexedProvider provider;
    public IndexedController controller;
    public IndexedController secondaryController;
    public IndexedController previewController;
    public IndexedController flagController;
    public ListHandler listHandler;
    public DataObjectHelper activityHelper;
    public AppAutoLaunchUtil appAutoLaunchUtil;
    public FeatureAdapter featureAdapter;
    public DialogController dialogController;

    public DataObject(MainActivity activity, SplashConfig config) {
        this.activity = activity;
        this.mainActivity = activity;
        this.ownerActivity = activity;
        this.baseActivity = activity;
        this.context = activity;
        this.config = config;
        // Copied once, so a later replacement of config does not change startUrl.
        this.startUrl = config.startUrl;
        // Later rules win because putAll overwrites a name already present, while the
        // LinkedHashMap keeps first-insertion order. For example, rules {A=1} then {A=2, B=3} give
        // {A=2, B=3}. With null or empty rules, customHeaders stays null rather than empty.
        if(config.customHeaderRules != null && !config.customHeaderRules.isEmpty()) {
            customHeaders = new LinkedHashMap<>();
            for(Map<String, String> rule : config.customHeaderRules) {
                customHeaders.putAll(rule);
            }
        }
    }

    public SplashConfig getConfig() {
        return config;
    }

    public SplashConfig getSplashConfig() {
        return config;
    }

    public SplashConfig getDefaultConfig() {
        return config;
    }

    public SplashConfig getAppConfig() {
        return config;
    }

    public WebView currentWebView() {
        return webView;
    }

    public WebView getWebView() {
        return webView;
    }

    // The page shown, or before the first one, the page the screen starts at.
    public String getUrl() {
        return url != null ? url : startUrl;
    }

    public ScriptInjector scriptInjector() {
        return scriptInjector;
    }

    /**
     * Once set, getUrl returns this value instead of startUrl.
     */
    public static void trackUrl(DataObject dataObject, String url) {
        dataObject.url = url;
    }

    // True when an expected URL is set and the page left it.
    public boolean checkUrl(String url, String expected) {
        return expected != null && url != null && !normalizeUrl(url).startsWith(normalizeUrl(expected));
    }

    // Trims the URL and drops its trailing slashes.
    public String normalizeUrl(String url) {
        // Whitespace is trimmed before the slashes are dropped, so " a/ " becomes "a". A null URL
        // throws NullPointerException, which checkUrl avoids by testing for null first.
        return StringUtils.trimEnd(url.trim(), '/');
    }
}
