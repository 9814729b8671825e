/*
 * Drives an Android WebView for a wrapper app by reacting to navigation requests, page starts and
 * finishes, load errors, HTTP auth prompts and resource requests, all against one shared
 * DataObject that holds config, UI state, the current WebView and the host activity.
 * shouldOverrideUrlLoading routes each requested URL through the URL filter, configured redirects
 * and login-domain detection, then either hands it to another app or screen (returning true) or
 * lets the WebView load it (returning false). onPageStarted clears three per-load flags that
 * onReceivedError and onPageFinished set, so the finish step knows whether an error screen was
 * already shown or the load was already dealt with. On a real page finish, onPageFinished injects
 * bridge and page scripts and delivers pending HTML. For HTML_ZIP sources, shouldInterceptRequest
 * serves bundled files from the local asset host through lazily built routes.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evrodex.MainActivity;
import com.evrodex.common_method_util.CommonMethodsUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AppWebViewClient extends WebViewClient {

    /**
     * Shared app state that the callbacks read and mutate: config, UI state, URL filter, current
     * WebView, activities, pending navigation and readiness flags.
     */
    public final DataObject webState;

    /**
     * Observers of load progress: onPageStarted pushes the started URL with updateState,
     * onPageFinished pushes the finished URL with post.
     */
    public final PageTracker pageTracker;

    /**
     * Built over the same webState; shouldOverrideUrlLoading takes its routing state from this
     * router's owner, and the router's static returnUrl and awaitingUpiResult mark a payment
     * handoff to another app.
     */
    public final UpiHandler urlRouter;

    /**
     * Built over webState; canRecover gates the diagnostic logging and retry attempts, and its
     * static attempts and time counters are reset after a normal page finishes.
     */
    public final ErrorRecovery errorRecovery;

    /**
     * Asset routes built on first getValue from AssetRoutesInit; they are read only in
     * shouldInterceptRequest when the config's sourceType is HTML_ZIP.
     */
    public final LazyAssets assetRoutes;

    /**
     * True once onPageFinished has dealt with the current load, either by finishing normally or by
     * handling a chrome-error page; cleared in onPageStarted and shouldOverrideUrlLoading. While
     * true, onPageFinished stops right after its URL bookkeeping, so a repeated finish callback
     * for the same load does not rerun error handling or script injection.
     */
    public boolean loadHandled;

    /**
     * Set when the generic error screen is shown, so that a later onPageFinished for the same load
     * does not hide it; cleared at each onPageStarted.
     */
    public boolean mainFrameFailed;

    /**
     * Set when the local error page is shown for an asset-host load; while set, onPageFinished
     * leaves localErrorVisible true. Cleared at each onPageStarted.
     */
    public boolean popupLoginPending;

    /**
     * The router and recovery helper are given this same webState, so any state they change is the
     * state this client reads.
     */
    public AppWebViewClient(DataObject webState, PageTracker pageTracker) {
        this.webState = webState;
        this.pageTracker = pageTracker;
        this.urlRouter = new UpiHandler(webState);
        this.errorRecovery = new ErrorRecovery(webState);
        // The initializer receives this client; LazyAssets holds it and builds the route list only
        // when its value is first requested.
        AssetRoutesInit routesInit = new AssetRoutesInit(0, this);
        this.assetRoutes = new LazyAssets(routesInit);
    }

    /**
     * Runs on each history update: picks the configured URL to compare against, shows a snackbar
     * when checkUrl flags the new URL, emits and records the URL, updates offline-screen
     * visibility, and hides the splash unless keepSplash is true.
     */
    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        AppConfig cfg = this.webState.getConfig();
        ModeRegistry registry = ModeResolver.registry;
        // When directConfig exists it decides alone: expected is its URL only while the active
        // mode is DIRECT, and the fallback URL is then ignored even if enabled. The fallback URL
        // is used only when directConfig is null and fallback.enabled is exactly true; otherwise
        // expected stays null.
        String expected = null;
        if (cfg.directConfig != null) {
            DirectConfig direct = cfg.directConfig;
            if (ModeResolver.activeMode(cfg) == ConnectionMode.DIRECT) {
                expected = direct.url;
            }
        } else if (cfg.fallbackConfig != null) {
            FallbackConfig fallback = cfg.fallbackConfig;
            // Comparing against true makes a null enabled flag count as off.
            if (!ComposeAndroidUtilsKt.areEqualNullable(fallback.enabled, (Object) true)) {
                fallback = null;
            }
            if (fallback != null) {
                expected = fallback.url;
            }
        }
        if (this.webState.checkUrl(url, expected)) {
            SnackbarUtils.show(this.webState.urlCheckState);
        }
        EventSink eventSink = this.webState.eventSink;
        // A null URL skips the event but is still passed to recordUrl and isCurrentUrl below.
        if (eventSink != null && url != null) {
            eventSink.emit(new UrlEvent(url));
        }
        HistoryHelper.recordUrl(this.webState, url);
        // The offline screen flag follows whether CurrentUrlChecker treats this URL as the current
        // one for webState.
        this.webState.uiState.isOfflineScreenVisible.updateState(null, Boolean.valueOf(CurrentUrlChecker.isCurrentUrl(this.webState, url)));
        // The splash is hidden on the UI thread through ActivityTask and splashVisible is cleared
        // so this happens once. With keepSplash true the flag stays set, and the check repeats on
        // every later history update.
        if (this.webState.splashVisible) {
            if (!ComposeAndroidUtilsKt.areEqualNullable(this.webState.getConfig().keepSplash, (Object) true)) {
                MainActivity it = this.webState.activity;
                it.runOnUiThread(new ActivityTask(false, it));
                this.webState.splashVisible = false;
            }
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        this.webState.urlFilter.isAllowed(null);
    }

    /**
     * Order matters here: URL bookkeeping runs on every finish, then the loadHandled guard stops
     * repeats, then chrome-error pages are routed to recovery or error screens, and only a real
     * page gets the error screens hidden and the scripts injected.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        // For hosts ending with the fixed payment-gateway suffix, two sessionStorage flags are set
        // before the loadHandled guard, so they are written on each finish of such a page. The
        // suffix test means a subdomain such as "secure." plus the suffix matches, while a host
        // that merely contains the suffix in the middle does not.
        String host = Uri.parse(url).getHost();
        if (host != null && StringUtils.endsWith(host, "payu.in", false)) {
            view.evaluateJavascript("sessionStorage.setItem('payuHandleIntent', true);sessionStorage.setItem('payuCBVersion', '1.0.0');", null);
        }
        // The last-URL holder gets the callback URL, while the page-name refs below get the
        // WebView's own URL.
        LastUrlHolder.lastUrl.updateState(null, url);
        // When the WebView reports no URL, the placeholder text "Not Found." is stored instead of
        // null.
        String page_url = view.getUrl() ;
        if (page_url == null) {
            page_url = "Not Found.";
        }
        // Retry until the compare-and-set succeeds
        if (DebugFlags.isEnabled()) {
            // Debug builds write only debugPageUrl and other builds only pageUrl, so exactly one
            // of the two refs changes per finish.
            AtomicRef debugUrlRef = PageNames.debugPageUrl;
            Object previous;
            do {
                previous = debugUrlRef.getValue();
            } while (!debugUrlRef.compareAndSet(previous, page_url));
        } else {
            AtomicRef pageUrlRef = PageNames.pageUrl;
            Object previous;
            do {
                previous = pageUrlRef.getValue();
            } while (!pageUrlRef.compareAndSet(previous, page_url));
        }
        // The WebView's own URL is preferred because it reflects the page actually shown; the
        // callback URL is used only when that is null.
        HistoryHelper.recordUrl(this.webState, view.getUrl() != null ? view.getUrl() : url);
        // The registry's pending script is run only for a WebView that has a registered id not yet
        // listed in injectedIds.
        if (WebViewRegistry.webViewIds.get(view) != null && !WebViewRegistry.injectedIds.contains(WebViewRegistry.webViewIds.get(view)) && WebViewRegistry.pendingScript != null) {
            view.evaluateJavascript(WebViewRegistry.pendingScript, null);
        }
        if (this.loadHandled) {
            return;
        }
        if (StringUtils.startsWith(url, "chrome-error://", false)) {
            boolean recovered = false;
            if (this.errorRecovery.canRecover()) {
                String liveUrl = view.getUrl();
                String originalUrl = view.getOriginalUrl();
                WebSettings webSettings = view.getSettings();
                String cacheName = WebViewDebugUtils.cacheModeName(webSettings != null ? webSettings.getCacheMode() : -1);
                String describeState = WebViewDebugUtils.describeState(((DataObject) this.errorRecovery.webState).mainActivity);
                int attempts = ErrorRecovery.attempts;
                StringBuilder logBuilder = MessageUtils.startLog("restored chrome-error:// history entry\n  url         = ", liveUrl, "\n  originalUrl = ", originalUrl, "\n  cacheMode   = ");
                logBuilder.append(cacheName);
                logBuilder.append("\n  webView     = ");
                logBuilder.append(describeState);
                logBuilder.append("\n  recoveryAttempts = ");
                logBuilder.append(attempts);
                logBuilder.append("/2");
                Log.e("W2N_WEBVIEW_ERROR", logBuilder.toString());
                ErrorRecovery errorRecovery = this.errorRecovery;
                String original = view.getOriginalUrl();
                // The third argument is true here; in onReceivedError the same parameter is false
                // for POST requests.
                recovered = errorRecovery.tryRecover(view, !(original != null && StringUtils.startsWith(original, "http", false)) ? null : original, true);
            }
            // A successful recovery skips all error UI and marks the load handled so a repeated
            // finish does nothing.
            if (recovered) {
                this.loadHandled = true;
                return;
            }
            // hasAssetHistory tells whether the current back/forward entry of the current WebView,
            // which may differ from view, is on the local asset host; it picks between the generic
            // error screen and the local error page below.
            boolean hasAssetHistory = false;
            WebView webView = this.webState.currentWebView();
            WebBackForwardList history;
            WebHistoryItem currentItem;
            String currentUrl;
            // Any missing link in the chain (no WebView, no list, no item) yields a null URL and
            // therefore hasAssetHistory false.
            if (webView != null && (history = webView.copyBackForwardList()) != null
                    && (currentItem = history.getItemAtIndex(history.getCurrentIndex())) != null) {
                currentUrl = currentItem.getUrl();
            } else {
                currentUrl = null;
            }
            if (currentUrl != null && StringUtils.startsWith(currentUrl, "https://appassets.androidplatform.net/", false)) {
                hasAssetHistory = true;
            }
            // The offline fallback counts as active only when offlineFallbackEnabled is exactly
            // true and an offline page is configured.
            boolean backOfflineToCache = ComposeAndroidUtilsKt.areEqualNullable(this.webState.getConfig().offlineFallbackEnabled, (Object) true) && this.webState.getConfig().offlineFallbackPage != null;
            // With offline fallback active on a non-asset page, a false result from the filter
            // call ends the load here without showing any error screen.
            if (!hasAssetHistory && backOfflineToCache) {
                if (!this.webState.urlFilter.isAllowed(null)) {
                    this.loadHandled = true;
                    return;
                }
            }
            // The generic error screen applies to non-asset pages with a custom error page
            // configured; mainFrameFailed keeps the next finish from hiding it.
            if (!hasAssetHistory && ComposeAndroidUtilsKt.areEqualNullable(this.webState.getConfig().customErrorPageEnabled, (Object) true) && this.webState.getConfig().customErrorPage != null) {
                this.mainFrameFailed = true;
                this.webState.uiState.showErrorScreen();
            }
            // The local error page applies only to asset-host history, so at most one of the two
            // screens is shown for a chrome-error page.
            if (hasAssetHistory && ComposeAndroidUtilsKt.areEqualNullable(this.webState.getConfig().localErrorPageEnabled, (Object) true) && this.webState.getConfig().localErrorPage != null) {
                this.popupLoginPending = true;
                this.webState.uiState.localErrorVisible.updateState(null, Boolean.TRUE);
            }
            this.loadHandled = true;
            return;
        }
        // A real page finished, so the recovery counters return to zero and later failures get a
        // fresh round of attempts. If recovery asked for it, the back/forward list is cleared once
        // so back navigation cannot return to the failed entries.
        if (this.errorRecovery.canRecover() && !StringUtils.startsWith(url, "chrome-error://", false)) {
            ErrorRecovery.attempts = 0;
            ErrorRecovery.time = 0L;
            if (this.errorRecovery.needsHistoryClear) {
                this.errorRecovery.needsHistoryClear = false;
                view.clearHistory();
                Log.i("W2N_WEBVIEW_ERROR", "recovered - now on " + url + "; history cleared, cookies/localStorage kept");
            }
        }
        // Each error view is hidden only if the current load did not set its flag, so a screen
        // shown by onReceivedError survives this finish.
        if (!this.mainFrameFailed) {
            this.webState.uiState.hideErrorScreen();
        }
        if (!this.popupLoginPending) {
            this.webState.uiState.localErrorVisible.updateState(null, Boolean.FALSE);
        }
        super.onPageFinished(view, url);
        // When a cookie listener exists, document.cookie is redefined on the document: reads pass
        // through the prototype getter, and each write is parsed and sent as JSON to
        // AppInterfaceFunction.onCookieUpdated before being applied through the prototype setter.
        // For example "a=1; path=/x; secure" is sent as name "a", value "1", domain set to the
        // page hostname, path "/x", secure true, plus the raw string.
        if (this.webState.cookieListener != null) {
            view.evaluateJavascript((
                "\n" +
                "    (function() {\n" +
                "        // 1. Get the original cookie property descriptor\n" +
                "        // We check both Document and HTMLDocument prototypes to ensure compatibility\n" +
                "        var cookieDesc = Object.getOwnPropertyDescriptor(Document.prototype, 'cookie') ||\n" +
                "                         Object.getOwnPropertyDescriptor(HTMLDocument.prototype, 'cookie');\n" +
                "        \n" +
                "        var originalSet = cookieDesc ? cookieDesc.set : null;\n" +
                "        var originalGet = cookieDesc ? cookieDesc.get : null;\n" +
                "\n" +
                "        // 2. Helper function to parse the cookie string into an object\n" +
                "        function parseCookieString(cookieStr) {\n" +
                "            var parts = cookieStr.split(';');\n" +
                "            \n" +
                "            // The first part is always name=value\n" +
                "            var pair = parts[0].trim();\n" +
                "            var sepIdx = pair.indexOf('=');\n" +
                "            \n" +
                "            var name = sepIdx > -1 ? pair.substring(0, sepIdx) : pair;\n" +
                "            var value = sepIdx > -1 ? pair.substring(sepIdx + 1) : '';\n" +
                "\n" +
                "            // Initialize with Defaults\n" +
                "            // If the JS doesn't specify domain/path, the browser uses these defaults\n" +
                "            var cookieObj = {\n" +
                "                name: name,\n" +
                "                value: value,\n" +
                "                domain: window.location.hostname, \n" +
                "                path: '/',\n" +
                "                raw: cookieStr \n" +
                "            };\n" +
                "\n" +
                "            // Loop through attributes (path, domain, secure, etc.)\n" +
                "            for (var i = 1; i < parts.length; i++) {\n" +
                "                var part = parts[i].trim();\n" +
                "                var sep = part.indexOf('=');\n" +
                "                var key, val;\n" +
                "\n" +
                "                if (sep > -1) {\n" +
                "                    key = part.substring(0, sep).toLowerCase();\n" +
                "                    val = part.substring(sep + 1);\n" +
                "                } else {\n" +
                "                    key = part.toLowerCase();\n" +
                "                    val = true; // For attributes like 'secure' or 'httponly'\n" +
                "                }\n" +
                "\n" +
                "                if (key === 'path') cookieObj.path = val;\n" +
                "                if (key === 'domain') cookieObj.domain = val;\n" +
                "                if (key === 'expires') cookieObj.expires = val;\n" +
                "                if (key === 'secure') cookieObj.secure = true;\n" +
                "            }\n" +
                "\n" +
                "            return cookieObj;\n" +
                "        }\n" +
                "\n" +
                "        // 3. Override the cookie property\n" +
                "        Object.defineProperty(document, 'cookie', {\n" +
                "            get: function() {\n" +
                "                return originalGet ? originalGet.call(document) : '';\n" +
                "            },\n" +
                "            set: function(val) {\n" +
                "                try {\n" +
                "                    // Parse the raw string into a usable object\n" +
                "                    var parsedData = parseCookieString(val);\n" +
                "\n" +
                "                    // Send the structured object to Android\n" +
                "                    window.AppInterfaceFunction.onCookieUpdated(JSON.stringify(parsedData));\n" +
                "\n" +
                "                } catch (e) {\n" +
                "                    console.error(\"Cookie intercept error:\", e);\n" +
                "                }\n" +
                "\n" +
                "                // Important: Actually set the cookie in the browser\n" +
                "                if (originalSet) {\n" +
                "                    originalSet.call(document, val);\n" +
                "                }\n" +
                "            }\n" +
                "        });\n" +
                "    })();\n" +
                "    "), null);
        }
        // All readiness flags are set together after each real page finish, and any queued pending
        // requests are dropped.
        DataObject loadedState = this.webState;
        loadedState.pageReady = true;
        loadedState.scriptsReady = true;
        loadedState.bridgeReady = true;
        loadedState.navigationReady = true;
        loadedState.inputReady = true;
        loadedState.uiReady = true;
        if (!loadedState.pendingRequests.isEmpty()) {
            this.webState.pendingRequests.clear();
        }
        // After ScriptHelper's scripts, navigator.share is replaced by a bridge call that receives
        // the share data as JSON and resolves at once, without waiting for the native side.
        ScriptHelper.injectScripts(view, this.webState);
        DataObject dataObject = this.webState;
        view.evaluateJavascript("window.navigator.share = function (obj) {return new Promise((resolve, reject) => {window.AppInterfaceFunction.share(JSON.stringify(obj));resolve();});};", null);
        // canShare returns true when text, url or title is truthy, or files is a non-empty array
        // of File objects; for example {url:'x'} gives true, while {} and {files:[]} give false.
        view.evaluateJavascript("window.navigator.canShare = function(data = {}) { return Boolean(" +
                "        data.text || " +
                "        data.url || " +
                "        data.title || " +
                "        (Array.isArray(data.files) && " +
                "         data.files.length > 0 && " +
                "         data.files.every(file => file instanceof File))" +
                "    ); };", null);
        // window.print calls the bridge's print method only when the bridge exposes it; any error
        // is swallowed so page code calling print never throws.
        view.evaluateJavascript("window.print = function () {  try{if(window.AppInterfaceFunction.createWebPagePrint){window.AppInterfaceFunction.createWebPagePrint()}}catch(e){}};", null);
        if (CommonMethodsUtil.INSTANCE.getPullToRefreshEnabled()) {
            // The listener uses the capture phase because scroll events on inner elements do not
            // bubble to document. When an inner element is scrolled while the window sits at
            // scrollY 0, the window is moved to y=1.
            view.evaluateJavascript("document.addEventListener('scroll', (event) => {  let scrollElement = event.target;  if (scrollElement === document || scrollElement === document.documentElement || scrollElement === document.body) {  } else {        if (window.scrollY === 0 && scrollElement.scrollTop != 0) {            window.scrollTo(0, 1)        }    }}, true);", null);
        }
        PasskeyConfig passkeyConfig = dataObject.getConfig().passkeyConfig;
        // The passkey script runs only when passkeyConfig exists and its enabled flag is exactly
        // true.
        if (passkeyConfig != null ? ComposeAndroidUtilsKt.areEqualNullable(passkeyConfig.enabled, (Object) true) : false) {
            PasskeyConfig messageConfig = dataObject.getConfig().passkeyConfig;
            String passkeyFallbackMessage = messageConfig != null ? messageConfig.fallbackMessage : null;
            if (passkeyFallbackMessage == null) {
                // The default fallback message goes through localize; a configured message is used
                // as given.
                passkeyFallbackMessage = ArrayUtils.localize("Passkeys are not supported on this device. Please use password login instead.");
            }
            boolean passkeySupported = dataObject.passkeySupported;
            // passkeySupported is spliced into the script as a literal, so with false the script
            // also stores the message and dispatches a 'w2nPasskeyUnsupported' event carrying it.
            // JSONObject.quote turns the message into a quoted, escaped JS string literal.
            String script = SplashTimerHelper.trimIndent("\n            (function() {\n                window.__w2nPasskeySupported = " + passkeySupported + ";\n                if (!" + passkeySupported + ") {\n                    window.__w2nPasskeyFallbackMessage = " + JSONObject.quote(passkeyFallbackMessage) + ";\n                    document.dispatchEvent(new CustomEvent('w2nPasskeyUnsupported', {\n                        detail: { message: window.__w2nPasskeyFallbackMessage }\n                    }));\n                }\n            })();\n            ");
            view.evaluateJavascript(script, null);
        }
        // Configured custom JS runs after the built-in scripts; a null or empty string is skipped.
        if (dataObject.getConfig().customJs != null) {
            String customJs = dataObject.getConfig().customJs;
            if (customJs != null && customJs.length() != 0) {
                view.evaluateJavascript(dataObject.getConfig().customJs, null);
            }
        }
        ScriptState scriptState = (ScriptState) this.webState.scriptStateLazy.getValue();
        ScriptInjector scriptInjector = this.webState.scriptInjector();
        InjectorConfig injectorConfig = scriptInjector.config();
        // The injector runs only when it is not disabled and its config is enabled. attach
        // registers the view so the id lookup can succeed; the script run is the built prefix for
        // that id and config followed by the injector source, and nothing runs if either the id or
        // the source is null.
        if (!scriptInjector.disabled && injectorConfig.isEnabled()) {
            scriptInjector.attach(view);
            String webViewId = scriptInjector.webViewIds.get(view);
            if (webViewId != null) {
                String injectorScript = (String) scriptInjector.scriptSource.getValue();
                if (injectorScript != null) {
                    view.evaluateJavascript(ScriptInjector.buildScript(webViewId, injectorConfig).concat(injectorScript), null);
                }
            }
        }
        // The finished URL is posted to the tracker even for about:blank or blank URLs.
        this.pageTracker.finishedUrl.post(url);
        if (!StringUtils.isBlank(url) && !url.equals("about:blank")) {
            PageObserver pageObserver = this.webState.pageObserver;
        }
        PendingNav pendingNav = this.webState.pendingNav;
        pendingNav.pageLoaded = true;
        String pendingHtml = pendingNav.pendingHtml;
        if (pendingHtml != null) {
            String pendingUrl = pendingNav.pendingUrl;
            if (pendingUrl == null || ComposeAndroidUtilsKt.areEqualNullable(StringUtils.trimEnd(url, '/'), StringUtils.trimEnd(pendingUrl, '/'))) {
                pendingNav.pendingHtml = null;
                pendingNav.pendingUrl = null;
                view.post(new TaskRunnable(29, view, pendingHtml));
            }
        }
        // Clearing currentLoad and setting loadHandled ends this load; a repeated finish callback
        // returns at the guard above.
        this.webState.currentLoad = null;
        this.loadHandled = true;
    }

    /**
     * Each start clears the per-load flags before the filter check, so even a blocked load begins
     * with clean state, and clears any injector and registry entries tied to this WebView.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        DataObject.trackUrl(this.webState, url);
        ScriptState scriptState = (ScriptState) this.webState.scriptStateLazy.getValue();
        if (view != null) {
            // The WebView's registry id is dropped from idQueue and the queue flushed at the start
            // of each load.
            String adId = WebViewRegistry.webViewIds.get(view);
            if (adId != null) {
                WebViewRegistry.idQueue.remove(adId);
                WebViewRegistry.flush();
            }
        }
        ScriptInjector scriptInjector = this.webState.scriptInjector();
        if (view != null) {
            String webViewId = scriptInjector.webViewIds.get(view);
            if (webViewId != null) {
                // Removing this WebView's injector entry lets the injector attach again on the
                // next finish; refresh runs only when an entry was actually removed.
                if (scriptInjector.registry.entries.remove(webViewId) != null) {
                    scriptInjector.refresh();
                }
            }
        }
        this.loadHandled = false;
        this.mainFrameFailed = false;
        this.popupLoginPending = false;
        // A blocked URL stops both the callback's view and the current WebView (possibly the same
        // object) and returns before super, the cookie hook and the tracker update.
        if (!this.webState.urlFilter.isAllowed(url)) {
            if (view != null) {
                view.stopLoading();
            }
            WebView webView = this.webState.currentWebView();
            if (webView != null) {
                webView.stopLoading();
                return;
            }
            return;
        }
        super.onPageStarted(view, url, favicon);
        // The same cookie hook as in onPageFinished, injected here when the load starts.
        if (view != null && this.webState.cookieListener != null) {
            view.evaluateJavascript((
                "\n" +
                "    (function() {\n" +
                "        // 1. Get the original cookie property descriptor\n" +
                "        // We check both Document and HTMLDocument prototypes to ensure compatibility\n" +
                "        var cookieDesc = Object.getOwnPropertyDescriptor(Document.prototype, 'cookie') ||\n" +
                "                         Object.getOwnPropertyDescriptor(HTMLDocument.prototype, 'cookie');\n" +
                "        \n" +
                "        var originalSet = cookieDesc ? cookieDesc.set : null;\n" +
                "        var originalGet = cookieDesc ? cookieDesc.get : null;\n" +
                "\n" +
                "        // 2. Helper function to parse the cookie string into an object\n" +
                "        function parseCookieString(cookieStr) {\n" +
                "            var parts = cookieStr.split(';');\n" +
                "            \n" +
                "            // The first part is always name=value\n" +
                "            var pair = parts[0].trim();\n" +
                "            var sepIdx = pair.indexOf('=');\n" +
                "            \n" +
                "            var name = sepIdx > -1 ? pair.substring(0, sepIdx) : pair;\n" +
                "            var value = sepIdx > -1 ? pair.substring(sepIdx + 1) : '';\n" +
                "\n" +
                "            // Initialize with Defaults\n" +
                "            // If the JS doesn't specify domain/path, the browser uses these defaults\n" +
                "            var cookieObj = {\n" +
                "                name: name,\n" +
                "                value: value,\n" +
                "                domain: window.location.hostname, \n" +
                "                path: '/',\n" +
                "                raw: cookieStr \n" +
                "            };\n" +
                "\n" +
                "            // Loop through attributes (path, domain, secure, etc.)\n" +
                "            for (var i = 1; i < parts.length; i++) {\n" +
                "                var part = parts[i].trim();\n" +
                "                var sep = part.indexOf('=');\n" +
                "                var key, val;\n" +
                "\n" +
                "                if (sep > -1) {\n" +
                "                    key = part.substring(0, sep).toLowerCase();\n" +
                "                    val = part.substring(sep + 1);\n" +
                "                } else {\n" +
                "                    key = part.toLowerCase();\n" +
                "                    val = true; // For attributes like 'secure' or 'httponly'\n" +
                "                }\n" +
                "\n" +
                "                if (key === 'path') cookieObj.path = val;\n" +
                "                if (key === 'domain') cookieObj.domain = val;\n" +
                "                if (key === 'expires') cookieObj.expires = val;\n" +
                "                if (key === 'secure') cookieObj.secure = true;\n" +
                "            }\n" +
                "\n" +
                "            return cookieObj;\n" +
                "        }\n" +
                "\n" +
                "        // 3. Override the cookie property\n" +
                "        Object.defineProperty(document, 'cookie', {\n" +
                "            get: function() {\n" +
                "                return originalGet ? originalGet.call(document) : '';\n" +
                "            },\n" +
                "            set: function(val) {\n" +
                "                try {\n" +
                "                    // Parse the raw string into a usable object\n" +
                "                    var parsedData = parseCookieString(val);\n" +
                "\n" +
                "                    // Send the structured object to Android\n" +
                "                    window.AppInterfaceFunction.onCookieUpdated(JSON.stringify(parsedData));\n" +
                "\n" +
                "                } catch (e) {\n" +
                "                    console.error(\"Cookie intercept error:\", e);\n" +
                "                }\n" +
                "\n" +
                "                // Important: Actually set the cookie in the browser\n" +
                "                if (originalSet) {\n" +
                "                    originalSet.call(document, val);\n" +
                "                }\n" +
                "            }\n" +
                "        });\n" +
                "    })();\n" +
                "    "), null);
        }
        WebView currentView = this.webState.currentWebView();
        Log.e("MultiWindow", "start - " + (currentView != null ? currentView.getUrl() : null) + " , " + url);
        DataObject state = this.webState;
        // This test reads the view's current URL, not the starting URL. When it contains
        // "gis_transform", the current WebView stops and goes back, the new URL is stored as
        // loginUrl, and the nav controller, if present, opens the googleGsiLoginScreen route.
        if (view != null) {
            String viewUrl = view.getUrl();
            if (viewUrl != null && StringUtils.contains(viewUrl, "gis_transform", false)) {
                WebView viewToStop = state.currentWebView();
                if (viewToStop != null) {
                    viewToStop.stopLoading();
                }
                WebView viewToGoBack = state.currentWebView();
                if (viewToGoBack != null) {
                    viewToGoBack.goBack();
                }
                state.loginUrl = url;
                ConnectionInfo connectionInfo = state.navController;
                if (connectionInfo != null) {
                    ConnectionInfo.navigate(connectionInfo, "googleGsiLoginScreen");
                }
            }
        }
        PageTracker tracker = this.pageTracker;
        // The tracker ignores a null URL, but recordUrl still receives it.
        if (url != null) {
            tracker.startedUrl.updateState(null, url);
        }
        HistoryHelper.recordUrl(this.webState, url);
    }

    /**
     * Main-frame failures are logged and, for cache misses, retried through ErrorRecovery; then
     * the offline filter may end handling quietly, and finally either the error screen or, for
     * asset-host URLs, the local error page is shown. Subresource failures skip the recovery block
     * but still reach shouldShowErrorScreen.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame()) {
            // The diagnostic dump is written only while recovery is allowed, and the attempt count
            // is logged against the literal "/2".
            if (this.errorRecovery.canRecover()) {
                DataObject recoveryState = (DataObject) this.errorRecovery.webState;
                Uri failingUrl = request.getUrl();
                String method = request.getMethod();
                Boolean isRedirect = request.isRedirect();
                Boolean hasGesture = request.hasGesture();
                Integer errorCode = error != null ? Integer.valueOf(error.getErrorCode()) : null;
                CharSequence description = error != null ? error.getDescription() : null;
                WebSettings webSettings = view != null ? view.getSettings() : null;
                String cacheMode = WebViewDebugUtils.cacheModeName(webSettings != null ? webSettings.getCacheMode() : -1);
                Boolean disableCaching = recoveryState.getConfig().disableCaching;
                Boolean restoreOnResume = recoveryState.getConfig().restoreOnResume;
                String startUrl = recoveryState.startUrl;
                String webViewUrl = view != null ? view.getUrl() : null;
                String originalUrl = view != null ? view.getOriginalUrl() : null;
                String describeState = WebViewDebugUtils.describeState(recoveryState.mainActivity);
                int attempts = ErrorRecovery.attempts;
                StringBuilder logBuilder = new StringBuilder("main-frame load failed\n  url            = ").append(failingUrl).append("\n  method         = ").append(method).append("\n  isRedirect     = ");
                MessageUtils.appendLog(logBuilder, isRedirect, "\n  hasGesture     = ", hasGesture, "\n  errorCode      = ");
                logBuilder.append(errorCode).append("\n  description    = ").append((Object) description).append("\n  cacheMode      = ").append(cacheMode).append("\n  disableCaching = ").append(disableCaching).append("\n  restoreOnResume= ").append(restoreOnResume).append("\n  startUrl       = ").append(startUrl).append("\n  webViewUrl     = ");
                logBuilder.append(webViewUrl).append("\n  originalUrl    = ").append(originalUrl).append("\n  webView        = ").append(describeState).append("\n  recoveryAttempts = ").append(attempts).append("/2");
                Log.e("W2N_WEBVIEW_ERROR", logBuilder.toString());
            }
            boolean recovered;
            CharSequence description;
            String text;
            // Recovery is tried only for failures whose description contains ERR_CACHE_MISS in any
            // case. The second argument is false for POST, so a failed form resubmission with
            // "net::ERR_CACHE_MISS" calls tryRecover(view, url, false), and a GET calls it with
            // true.
            if (this.errorRecovery.canRecover() && request.isForMainFrame() && error != null
                    && (description = error.getDescription()) != null && (text = description.toString()) != null
                    && StringUtils.contains(text, "ERR_CACHE_MISS", true)) {
                ErrorRecovery errorRecovery = this.errorRecovery;
                boolean forward = !StringUtils.equalsIgnoreCase(request.getMethod(), "POST", true);
                Uri url = request.getUrl();
                String failedUrl = (url != null ? url.toString() : null);
                recovered = errorRecovery.tryRecover(view, failedUrl, forward);
            } else {
                recovered = false;
            }
            // A successful recovery stops the failing load and returns before any error UI.
            if (recovered) {
                if (view != null) {
                    view.stopLoading();
                    return;
                }
                return;
            }
        }
        DataObject dataObject = this.webState;
        AppConfig appConfig = dataObject.getConfig();
        boolean backOfflineToCache = ComposeAndroidUtilsKt.areEqualNullable(appConfig.offlineFallbackEnabled, (Object) true) && dataObject.getConfig().offlineFallbackPage != null;
        // With offline fallback active, a main-frame URL the filter rejects ends handling here
        // without error screens.
        if (request != null && request.isForMainFrame() && backOfflineToCache) {
            UrlFilter urlFilter = this.webState.urlFilter;
            Uri requestUri = request.getUrl();
            String requestUrl = requestUri != null ? requestUri.toString() : null;
            if (!urlFilter.isAllowed(requestUrl)) {
                return;
            }
        }
        // LoginRedirect decides whether the generic error screen applies; when it does,
        // mainFrameFailed keeps it visible through the next onPageFinished.
        if (LoginRedirect.shouldShowErrorScreen(request, this.webState)) {
            this.mainFrameFailed = true;
            this.webState.uiState.showErrorScreen();
            if (view != null) {
                view.stopLoading();
            }
        } else if (request != null && request.isForMainFrame()) {
            Uri failedUri = request.getUrl();
            if (failedUri != null) {
                String failedUrl = failedUri.toString();
                // Only main-frame failures on the local asset host reach the local error page, and
                // only when it is enabled and configured.
                if (failedUrl != null && StringUtils.startsWith(failedUrl, "https://appassets.androidplatform.net/", false)) {
                    AppConfig config = this.webState.getConfig();
                    if (ComposeAndroidUtilsKt.areEqualNullable(config.localErrorPageEnabled, (Object) true) && config.localErrorPage != null) {
                        this.popupLoginPending = true;
                        this.webState.uiState.localErrorVisible.updateState(null, Boolean.TRUE);
                        if (view != null) {
                            view.stopLoading();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a two-field credentials dialog; the auth handler and view go into HttpAuthResponder,
     * which both the OK and Cancel listeners receive. With a null view, every context passed to
     * the builder and widgets is null.
     */
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        Log.e("onReceivedHttpAuthRequest", (view != null ? view.getUrl() : null) + "," + host);
        HttpAuthResponder saveHttpAuthDetails = new HttpAuthResponder(view, handler);
        AlertDialog.Builder builder = new AlertDialog.Builder(view != null ? view.getContext() : null);
        builder.setTitle(ArrayUtils.localize("Authentication Required"));
        builder.setMessage(ArrayUtils.localize("Enter your credentials"));
        final EditText usernameInput = new EditText(view != null ? view.getContext() : null);
        usernameInput.setHint(ArrayUtils.localize("Username"));
        final EditText passwordInput = new EditText(view != null ? view.getContext() : null);
        passwordInput.setHint(ArrayUtils.localize("Password"));
        passwordInput.setInputType(129);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Both fields share one params object with 40-pixel left and right margins.
        layoutParams.setMargins(40, 0, 40, 0);
        LinearLayout layout = new LinearLayout(view != null ? view.getContext() : null);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(usernameInput, layoutParams);
        layout.addView(passwordInput, layoutParams);
        builder.setView(layout);
        // The OK listener gets both input fields so it can read them when clicked, not when the
        // dialog is built.
        builder.setPositiveButton(ArrayUtils.localize("OK"), new CredentialsListener(usernameInput, passwordInput, saveHttpAuthDetails, 2));
        builder.setNegativeButton(ArrayUtils.localize("Cancel"), new DialogActionListener(3, saveHttpAuthDetails));
        builder.show();
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // An invalid certificate always cancels the load (super cancels it), ignoreSslErrors or not.
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * The pending-navigation interceptor wins first; otherwise, for HTML_ZIP sources, asset routes
     * may serve the file; any other request returns null so the WebView loads it itself.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        DataObject dataObject = this.webState;
        WebResourceResponse intercept = dataObject.pendingNav.intercept(request);
        if (intercept != null) {
            return intercept;
        }
        // String.valueOf turns a null URL into the text "null" rather than failing.
        String stringUrl = String.valueOf(request != null ? request.getUrl() : null);
        if (ComposeAndroidUtilsKt.areEqualNullable(dataObject.getConfig().sourceType, "HTML_ZIP") && request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                ArrayList routes = ((AssetRouteList) this.assetRoutes.getValue()).routes;
                int size = routes.size();
                // Routes are tried in list order. A route whose handler returns null does not stop
                // the search, so the next matching route still gets a chance.
                for (int i = 0; i < size; i++) {
                    AssetRoute destRoute = (AssetRoute) routes.get(i);
                    String pathStarter = destRoute.pathPrefix;
                    // Only https requests to the local asset host under this route's prefix are served
                    AssetLoader sourceHandler;
                    if (uri.getScheme().equals("http")
                            || !uri.getScheme().equals("http") && !uri.getScheme().equals("https")
                            || !uri.getAuthority().equals("appassets.androidplatform.net")
                            || !uri.getPath().startsWith(pathStarter)) {
                        sourceHandler = null;
                    } else {
                        sourceHandler = destRoute.handler;
                    }
                    if (sourceHandler != null) {
                        // The route prefix is cut from the path before loading; for example, with
                        // prefix "/assets/", the path "/assets/index.html" is loaded as
                        // "index.html".
                        WebResourceResponse routeResponse = sourceHandler.load(uri.getPath().replaceFirst(pathStarter, ""));
                        if (routeResponse != null) {
                            return routeResponse;
                        }
                    }
                }
            }
        }
        // Any exception while reading the auth config is printed and the request still falls
        // through to the null return.
        try {
            AuthConfig auth = dataObject.getConfig().authConfig;
            AuthSection authSection = auth != null ? auth.section : null;
            AuthDetails authDetails = authSection != null ? authSection.details : null;
            String audience = authDetails != null ? authDetails.audience : null;
            if (audience != null && audience.length() != 0) {
                StringUtils.contains(stringUrl, auth.section.details.audience, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true when the app handled or blocked the URL and false when the WebView should load
     * it. Steps run in order: offline check, URL filter, exact-match redirects, login-URL
     * detection, then either scheme-based routing for non-login URLs or the login flow at the end.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Clearing loadHandled lets the next onPageFinished run in full.
        this.loadHandled = false;
        boolean offlineLoadEnabled = ComposeAndroidUtilsKt.areEqualNullable(this.webState.getConfig().offlineFallbackEnabled, (Object) true) && this.webState.getConfig().offlineFallbackPage != null;
        // Without offline fallback, a main-frame request made with no active network (null network
        // info) shows the error screen when LoginRedirect agrees, and the load is blocked.
        if (!offlineLoadEnabled && request.isForMainFrame()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.webState.urlFilter.webState.mainActivity.getSystemService("connectivity");
            if (connectivityManager.getActiveNetworkInfo() == null && LoginRedirect.shouldShowErrorScreen(request, this.webState)) {
                this.mainFrameFailed = true;
                this.webState.uiState.showErrorScreen();
                return true;
            }
        }
        UrlFilter urlFilter = this.webState.urlFilter;
        Uri uri = request.getUrl();
        String url = uri != null ? uri.toString() : null;
        if (!urlFilter.isAllowed(url)) {
            return true;
        }
        if (ComposeAndroidUtilsKt.areEqualNullable(this.webState.getConfig().sessionSyncEnabled, (Object) true)) {
            SessionSync sessionSync = this.webState.sessionSync;
        }
        DataObject.trackUrl(this.webState, request.getUrl().toString());
        HookState hookState = this.webState.hookState;
        String requestUrl = request.getUrl().toString();
        String host = Uri.parse(requestUrl).getHost();
        String scheme = Uri.parse(requestUrl).getScheme();
        // From here the router's owner, cast to DataObject, supplies the activities and config for
        // all routing.
        DataObject routerState = (DataObject) this.urlRouter.owner;
        MainActivity mainActivity = routerState.mainActivity;
        Activity activity = routerState.activity;
        Log.e("LIVE_PREVIEW_Should_Override_LOG", requestUrl);
        if (!routerState.urlFilter.isAllowed(requestUrl)) {
            return true;
        }

        // The first configured redirect entry whose from is the URL gives the target
        String redirectTarget = requestUrl;
        AppConfig routerConfig = routerState.getConfig();
        if ((routerConfig != null ? routerConfig.urlRedirects : null) != null) {
            AppConfig redirectConfig = routerState.getConfig();
            List redirects = redirectConfig != null ? redirectConfig.urlRedirects : null;
            Iterator iterator = redirects.iterator();
            while (iterator.hasNext()) {
                UrlRedirect redirect = (UrlRedirect) iterator.next();
                if (ComposeAndroidUtilsKt.areEqualNullable(redirect.from, requestUrl)) {
                    redirectTarget = redirect.to;
                    break;
                }
            }
        }
        if (!ComposeAndroidUtilsKt.areEqualNullable(redirectTarget, requestUrl) && redirectTarget != null) {
            WebView currentView = routerState.currentWebView();
            if (currentView != null) {
                currentView.stopLoading();
            }
            NavigationHelper.openUrl(routerState, redirectTarget);
            return true;
        }

        // A URL is a login URL when it contains the account sign-in host or matches any non-null
        // loginDomains pattern against the normalized URL; only login URLs skip the scheme routing
        // below and reach the login flow at the end.
        boolean isLoginUrl = StringUtils.contains(requestUrl, "accounts.google.com", false);
        if (!isLoginUrl) {
            ArrayList patterns = new ArrayList<>();
            AppConfig domainConfig = routerState.getConfig();
            if ((domainConfig != null ? domainConfig.loginDomains : null) != null) {
                AppConfig domainConfig2 = routerState.getConfig();
                LoginDomainConfig loginDomains;
                List rules;
                if (domainConfig2 != null && (loginDomains = domainConfig2.loginDomains) != null) {
                    rules = loginDomains.rules;
                } else {
                    rules = null;
                }
                if (rules != null) {
                    AppConfig domainConfig3 = routerState.getConfig();
                    LoginDomainConfig loginDomains2;
                    List rules2;
                    if (domainConfig3 != null && (loginDomains2 = domainConfig3.loginDomains) != null) {
                        rules2 = loginDomains2.rules;
                    } else {
                        rules2 = null;
                    }
                    int size = rules2.size();
                    for (int i = 0; i < size; i++) {
                        String pattern = ((LoginDomainRule) rules2.get(i)).pattern;
                        if (pattern != null) {
                            patterns.add(pattern);
                        }
                    }
                }
            }
            if (!patterns.isEmpty()) {
                String normalizedUrl = routerState.normalizeUrl(requestUrl);
                AppConfig matchConfig = routerState.getConfig();
                MatchOptions matchOptions = matchConfig != null ? matchConfig.matchOptions : null;
                int size = patterns.size();
                for (int i = 0; i < size; i++) {
                    if (UrlMatcher.matches((String) patterns.get(i), normalizedUrl, matchOptions, true)) {
                        isLoginUrl = true;
                        break;
                    }
                }
            }
        }

        if (!isLoginUrl) {
            // An auth-handler callback URL loads in the WebView when auth is enabled, a client id
            // is set and the live preview screen is not visible; in other cases it continues
            // through the routing below.
            if (StringUtils.contains(requestUrl, "__/auth/handler", false)) {
                AppConfig authCfg = routerState.getConfig();
                AuthConfig authConfig;
                AuthSection authSection;
                AuthDetails authDetails;
                boolean authEnabled;
                if (authCfg != null && (authConfig = authCfg.authConfig) != null && (authSection = authConfig.section) != null
                        && (authDetails = authSection.details) != null) {
                    authEnabled = ComposeAndroidUtilsKt.areEqualNullable(authDetails.enabled, (Object) true);
                } else {
                    authEnabled = false;
                }
                if (authEnabled) {
                    AppConfig clientConfig = routerState.getConfig();
                    AuthConfig clientAuth;
                    AuthSection clientSection;
                    AuthDetails clientDetails;
                    String clientId;
                    if (clientConfig != null && (clientAuth = clientConfig.authConfig) != null
                            && (clientSection = clientAuth.section) != null && (clientDetails = clientSection.details) != null) {
                        clientId = clientDetails.clientId;
                    } else {
                        clientId = null;
                    }
                    if (clientId != null && !CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
                        return false;
                    }
                }
            }
            if (StringUtils.startsWith(requestUrl, "upi://", false) || StringUtils.startsWith(requestUrl, "gpay://", false)
                    || StringUtils.startsWith(requestUrl, "phonepe://", false) || StringUtils.startsWith(requestUrl, "paytmmp://", false)
                    || StringUtils.startsWith(requestUrl, "gcash://", false)) {
                WebView currentView = routerState.currentWebView();
                UpiHandler.returnUrl = currentView != null ? currentView.getUrl() : null;
                Uri upiUri = Uri.parse(requestUrl);
                if (StringUtils.startsWith(requestUrl, "upi://", false)) {
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", upiUri));
                        UpiHandler.awaitingUpiResult = true;
                        return true;
                    } catch (ActivityNotFoundException e) {
                        MessageUtils.showToast("No UPI app installed. Please install Google Pay, PhonePe, or Paytm.", mainActivity, 1);
                        return true;
                    }
                }
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", upiUri));
                    UpiHandler.awaitingUpiResult = true;
                    return true;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity,
                            TextFormat.format("%s is not installed. Trying other UPI apps\u2026",
                                    StringUtils.startsWith(requestUrl, "gpay://", false) ? "Google Pay"
                                    : StringUtils.startsWith(requestUrl, "phonepe://", false) ? "PhonePe"
                                    : StringUtils.startsWith(requestUrl, "paytmmp://", false) ? "Paytm"
                                    : StringUtils.startsWith(requestUrl, "gcash://", false) ? "GCash" : "UPI App"), 0).show();
                    // Retry the same payment through a generic upi:// chooser
                    String query = upiUri.getQuery();
                    Uri genericUri;
                    if (query != null && query.length() != 0) {
                        genericUri = Uri.parse("upi://pay?".concat(query));
                    } else {
                        genericUri = null;
                    }
                    if (genericUri != null) {
                        try {
                            mainActivity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", genericUri),
                                    ArrayUtils.localize("Pay using UPI")));
                            UpiHandler.awaitingUpiResult = true;
                            return true;
                        } catch (ActivityNotFoundException inner) {
                            MessageUtils.showToast("No UPI app found. Please install a UPI app.", mainActivity, 1);
                            return true;
                        }
                    }
                    MessageUtils.showToast("No UPI app found. Please install a UPI app.", mainActivity, 1);
                    return true;
                }
            }
            // Hosts containing either of the two listed third-party sign-in hosts load inside the
            // WebView.
            if (host != null && (StringUtils.contains(host, "appleid.apple.com", false) || StringUtils.contains(host, "m.facebook.com", false))) {
                return false;
            }
            // sms: links open a chooser; any failure is printed and the URL is still reported as
            // handled.
            if (StringUtils.startsWith(requestUrl, "sms:", false)) {
                try {
                    Uri smsUri = Uri.parse(requestUrl);
                    mainActivity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", smsUri),
                            ArrayUtils.localize("Share")));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
            if (StringUtils.startsWith(requestUrl, "tel:", false)) {
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse(requestUrl));
                mainActivity.startActivity(dialIntent);
                return true;
            }
            // mailto: uses a SENDTO intent; when no app can take it, a toast is shown and the URL
            // is still reported as handled.
            if (StringUtils.startsWith(requestUrl, "mailto:", false)) {
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(requestUrl)));
                    return true;
                } catch (Exception e) {
                    MessageUtils.showToast("No apps available to handle mails", mainActivity, 1);
                    return true;
                }
            }
            if (StringUtils.contains(requestUrl, "open-url-in-custom-tab", false) || StringUtils.contains(requestUrl, "loadIn=customTab", false)) {
                Palette fallbackPalette = ThemeColors.fallbackPalette;
                // OR-ing with 0xff000000 forces full alpha; for example a resolved color of
                // 0x00336699 becomes 0xff336699.
                int toolbarColor = ColorMath.toArgb(ThemeColors.resolveColor(routerState.getConfig().themeColor, mainActivity, ThemeColors.defaultPalette)) | 0xff000000;
                TabIntentBuilder tabBuilder = new TabIntentBuilder();
                Bundle bundle = new Bundle();
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                tabBuilder.colorBundle = bundle;
                TabIntent tabIntent = tabBuilder.build();
                Uri tabUri = Uri.parse(requestUrl);
                // The custom tab is pinned to a fixed browser package; if launching throws for any
                // reason, a plain VIEW intent opens the URL instead.
                try {
                    ((Intent) tabIntent.intent).setPackage("com.android.chrome");
                    tabIntent.launch(activity, tabUri);
                    return true;
                } catch (Exception e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", tabUri));
                    return true;
                }
            }
            // URLs carrying either open-in-browser marker, or whose scheme contains "whatsapp", go
            // to an external VIEW intent; failure shows a toast.
            if (StringUtils.contains(requestUrl, "open-url-in-browser", false) || StringUtils.contains(requestUrl, "loadIn=defaultBrowser", false)
                    || StringUtils.contains(scheme, "whatsapp", false)) {
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(requestUrl)));
                    return true;
                } catch (Exception e) {
                    MessageUtils.showToast("No apps available to handle the request", mainActivity, 1);
                    return true;
                }
            }
            if (StringUtils.startsWith(requestUrl, "data:image", false) || StringUtils.startsWith(requestUrl, "data:", false)) {
                return false;
            }
            // Parsed intent URLs get the browsable category and lose their component and selector,
            // so only activities that accept browsable links can receive them. The handled
            // outcomes all return true: a missing app loads browser_fallback_url in the WebView
            // when present, otherwise a toast; a parse error is logged.
            if (StringUtils.startsWith(requestUrl, "intent://", false) || StringUtils.startsWith(requestUrl, "rib://", false)) {
                try {
                    Context context = view.getContext();
                    Intent intent = Intent.parseUri(requestUrl, 1);
                    if (intent != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        view.stopLoading();
                        try {
                            String pageUrl = view.getUrl();
                            context.startActivity(intent);
                            Uri data = intent.getData();
                            // A launched intent whose data scheme is "upi" records the page URL
                            // read before the launch as the return URL.
                            if (ComposeAndroidUtilsKt.areEqualNullable(data != null ? data.getScheme() : null, "upi")) {
                                UpiHandler.returnUrl = pageUrl;
                                UpiHandler.awaitingUpiResult = true;
                            }
                        } catch (ActivityNotFoundException e) {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null) {
                                view.loadUrl(fallbackUrl);
                                return true;
                            }
                            Toast.makeText(routerState.mainActivity,
                                    ArrayUtils.localize("Issue in opening the app/link"), 0).show();
                        }
                    }
                    return true;
                } catch (URISyntaxException e) {
                    Log.e("MainActivity", "Can't resolve intent://", e);
                    return true;
                }
            }
            // Wallet save links are taken over, with the current load stopped, only when the
            // wallet options are enabled; otherwise the WebView loads them.
            if (StringUtils.startsWith(requestUrl, "https://pay.google.com/gp/v/save", false)
                    || StringUtils.startsWith(requestUrl, "http://pay.google.com/gp/v/save", false)) {
                WalletConfig walletConfig = routerState.getConfig().walletConfig;
                WalletOptions walletOptions;
                boolean walletEnabled;
                if (walletConfig != null && (walletOptions = walletConfig.options) != null) {
                    walletEnabled = ComposeAndroidUtilsKt.areEqualNullable(walletOptions.enabled, (Object) true);
                } else {
                    walletEnabled = false;
                }
                if (walletEnabled) {
                    WebView currentView = routerState.currentWebView();
                    if (currentView != null) {
                        currentView.stopLoading();
                    }
                    WalletHandler walletHandler = routerState.walletHandler;
                    return true;
                }
                return false;
            }
            if (StringUtils.startsWith(requestUrl, "w2n://", false)) {
                DeepLinkHandler.handle(routerState, requestUrl);
                return true;
            }
            // http(s) URLs stay in this branch unless openSocialExternally is true and the URL
            // contains one of the two listed social domains; such URLs fall to the external-intent
            // step below.
            if (StringUtils.startsWith(requestUrl, "http", false) && (!ComposeAndroidUtilsKt.areEqualNullable(routerState.getConfig().openSocialExternally,
                    (Object) true) || !StringUtils.contains(requestUrl, "facebook.com", false)
                    && !StringUtils.contains(requestUrl, "youtube.com", false))) {
                // The link handler gets the first say; when it handles the URL, true is returned
                // directly.
                boolean handled = routerState.linkHandler.handle(view, requestUrl);
                if (!handled) {
                    if (routerState.cookieListener != null) {
                        view.evaluateJavascript((
                            "\n" +
                            "    (function() {\n" +
                            "        // 1. Get the original cookie property descriptor\n" +
                            "        // We check both Document and HTMLDocument prototypes to ensure compatibility\n" +
                            "        var cookieDesc = Object.getOwnPropertyDescriptor(Document.prototype, 'cookie') ||\n" +
                            "                         Object.getOwnPropertyDescriptor(HTMLDocument.prototype, 'cookie');\n" +
                            "        \n" +
                            "        var originalSet = cookieDesc ? cookieDesc.set : null;\n" +
                            "        var originalGet = cookieDesc ? cookieDesc.get : null;\n" +
                            "\n" +
                            "        // 2. Helper function to parse the cookie string into an object\n" +
                            "        function parseCookieString(cookieStr) {\n" +
                            "            var parts = cookieStr.split(';');\n" +
                            "            \n" +
                            "            // The first part is always name=value\n" +
                            "            var pair = parts[0].trim();\n" +
                            "            var sepIdx = pair.indexOf('=');\n" +
                            "            \n" +
                            "            var name = sepIdx > -1 ? pair.substring(0, sepIdx) : pair;\n" +
                            "            var value = sepIdx > -1 ? pair.substring(sepIdx + 1) : '';\n" +
                            "\n" +
                            "            // Initialize with Defaults\n" +
                            "            // If the JS doesn't specify domain/path, the browser uses these defaults\n" +
                            "            var cookieObj = {\n" +
                            "                name: name,\n" +
                            "                value: value,\n" +
                            "                domain: window.location.hostname, \n" +
                            "                path: '/',\n" +
                            "                raw: cookieStr \n" +
                            "            };\n" +
                            "\n" +
                            "            // Loop through attributes (path, domain, secure, etc.)\n" +
                            "            for (var i = 1; i < parts.length; i++) {\n" +
                            "                var part = parts[i].trim();\n" +
                            "                var sep = part.indexOf('=');\n" +
                            "                var key, val;\n" +
                            "\n" +
                            "                if (sep > -1) {\n" +
                            "                    key = part.substring(0, sep).toLowerCase();\n" +
                            "                    val = part.substring(sep + 1);\n" +
                            "                } else {\n" +
                            "                    key = part.toLowerCase();\n" +
                            "                    val = true; // For attributes like 'secure' or 'httponly'\n" +
                            "                }\n" +
                            "\n" +
                            "                if (key === 'path') cookieObj.path = val;\n" +
                            "                if (key === 'domain') cookieObj.domain = val;\n" +
                            "                if (key === 'expires') cookieObj.expires = val;\n" +
                            "                if (key === 'secure') cookieObj.secure = true;\n" +
                            "            }\n" +
                            "\n" +
                            "            return cookieObj;\n" +
                            "        }\n" +
                            "\n" +
                            "        // 3. Override the cookie property\n" +
                            "        Object.defineProperty(document, 'cookie', {\n" +
                            "            get: function() {\n" +
                            "                return originalGet ? originalGet.call(document) : '';\n" +
                            "            },\n" +
                            "            set: function(val) {\n" +
                            "                try {\n" +
                            "                    // Parse the raw string into a usable object\n" +
                            "                    var parsedData = parseCookieString(val);\n" +
                            "\n" +
                            "                    // Send the structured object to Android\n" +
                            "                    window.AppInterfaceFunction.onCookieUpdated(JSON.stringify(parsedData));\n" +
                            "\n" +
                            "                } catch (e) {\n" +
                            "                    console.error(\"Cookie intercept error:\", e);\n" +
                            "                }\n" +
                            "\n" +
                            "                // Important: Actually set the cookie in the browser\n" +
                            "                if (originalSet) {\n" +
                            "                    originalSet.call(document, val);\n" +
                            "                }\n" +
                            "            }\n" +
                            "        });\n" +
                            "    })();\n" +
                            "    "), null);
                    }
                    AppConfig headerConfig = routerState.getConfig();
                    List headerRules;
                    int ruleCount;
                    // With header rules, request header names are compared in lower case. When
                    // each custom header name is already present, handled (false) lets the WebView
                    // load normally; for example a custom "X-App" header matches a request header
                    // "x-app". Otherwise, when custom headers exist, NavigationHelper opens the
                    // URL and true is returned.
                    if (headerConfig != null && (headerRules = headerConfig.customHeaderRules) != null) {
                        ruleCount = headerRules.size();
                    } else {
                        ruleCount = 0;
                    }
                    if (ruleCount > 0) {
                        Map requestHeaders = request.getRequestHeaders();
                        if (requestHeaders == null) {
                            requestHeaders = Collections.emptyMap();
                        }
                        List headerRules2 = routerState.getConfig().customHeaderRules;
                        Map customHeaders;
                        if ((headerRules2 != null ? headerRules2.size() : 0) <= 0
                                || (customHeaders = routerState.customHeaders) == null) {
                            customHeaders = null;
                        }
                        if (customHeaders != null) {
                            ArrayList presentKeys = new ArrayList<>(requestHeaders.keySet().size());
                            for (String headerName : (Iterable<String>) requestHeaders.keySet()) {
                                presentKeys.add(headerName.toLowerCase(Locale.ROOT));
                            }
                            Set presentSet = new HashSet<>(presentKeys);
                            // Keep the WebView load when every custom header is already on the request
                            boolean missingHeader = false;
                            for (Object headerName : customHeaders.keySet()) {
                                if (!presentSet.contains(((String) headerName).toLowerCase(Locale.ROOT))) {
                                    missingHeader = true;
                                    break;
                                }
                            }
                            if (!missingHeader) {
                                return handled;
                            }
                        }
                        if (routerState.customHeaders != null) {
                            NavigationHelper.openUrl(routerState, requestUrl);
                            return true;
                        }
                        return false;
                    }
                }
                // With no header rules, the link handler's answer decides.
                return handled;
            }
            try {
                String urlScheme = "";
                // If extracting the scheme throws, urlScheme stays empty and the current-page
                // check below is skipped.
                try {
                    urlScheme = requestUrl.substring(0, StringUtils.indexOf(requestUrl, "://", 0, false, 6));
                } catch (Exception e) {
                    System.out.println((Object) "Failed to get urlSchemeProtocol");
                }
                if (!StringUtils.startsWith(requestUrl, "data:image", false)) {
                    if (urlScheme.length() > 0) {
                        WebView currentView = routerState.currentWebView();
                        String currentUrl;
                        if (currentView != null) {
                            currentUrl = currentView.getUrl();
                        } else {
                            currentUrl = null;
                        }
                        // A URL whose scheme text appears in the current page URL is swallowed
                        // rather than launched.
                        if (StringUtils.contains(currentUrl, urlScheme, false)) {
                            return true;
                        }
                    }
                    // about:blank#blocked is swallowed, blob URLs load in the WebView, and any
                    // other URL goes to an external VIEW intent.
                    if (!requestUrl.equals("about:blank#blocked")) {
                        if (!StringUtils.startsWith(requestUrl, "blob", false)) {
                            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(requestUrl));
                            routerState.mainActivity.startActivity(viewIntent);
                            return true;
                        }
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                if (StringUtils.startsWith(requestUrl, "truecallersdk", false)) {
                    HookState truecallerHook = routerState.truecallerHook;
                    MessageUtils.showToast("Truecaller app is not installed", mainActivity, 1);
                } else if (StringUtils.startsWith(requestUrl, "blob", false)) {
                    if (StringUtils.startsWith(requestUrl, "blob", false)) {
                        NavigationHelper.openUrl(routerState, requestUrl);
                    }
                } else {
                    MessageUtils.showToast("App failed to load the url", mainActivity, 1);
                }
                e.printStackTrace();
                return true;
            }
        }

        // Login URLs: with auth enabled, a client id set and the live preview not visible, a URL
        // without redirect_uri is blocked. One with redirect_uri stores it, and only a
        // redirect_uri of exactly "gis_transform" with flow type POPUP_FLOW opens the
        // googleGsiLoginScreen route; other values continue below.
        AppConfig loginConfig = routerState.getConfig();
        AuthConfig loginAuth;
        AuthSection loginSection;
        AuthDetails loginDetails;
        boolean loginAuthEnabled;
        if (loginConfig != null && (loginAuth = loginConfig.authConfig) != null && (loginSection = loginAuth.section) != null
                && (loginDetails = loginSection.details) != null) {
            loginAuthEnabled = ComposeAndroidUtilsKt.areEqualNullable(loginDetails.enabled, (Object) true);
        } else {
            loginAuthEnabled = false;
        }
        if (loginAuthEnabled) {
            AppConfig clientConfig = routerState.getConfig();
            AuthConfig clientAuth;
            AuthSection clientSection;
            AuthDetails clientDetails;
            String clientId;
            if (clientConfig != null && (clientAuth = clientConfig.authConfig) != null
                    && (clientSection = clientAuth.section) != null && (clientDetails = clientSection.details) != null) {
                clientId = clientDetails.clientId;
            } else {
                clientId = null;
            }
            if (clientId != null && !CommonMethodsUtil.INSTANCE.getLivePreviewActivityVisibleState()) {
                if (StringUtils.contains(requestUrl, "redirect_uri", false)) {
                    Uri loginUri = Uri.parse(requestUrl);
                    routerState.redirectUri = loginUri.getQueryParameter("redirect_uri");
                    loginUri.getQueryParameter("state");
                    loginUri.getQueryParameter("scope");
                    if (ComposeAndroidUtilsKt.areEqualNullable(routerState.redirectUri, "gis_transform")) {
                        AppConfig flowConfig = routerState.getConfig();
                        AuthConfig flowAuth;
                        AuthSection flowSection;
                        AuthDetails flowDetails;
                        String flowType;
                        if (flowConfig != null && (flowAuth = flowConfig.authConfig) != null
                                && (flowSection = flowAuth.section) != null && (flowDetails = flowSection.details) != null) {
                            flowType = flowDetails.flowType;
                        } else {
                            flowType = null;
                        }
                        if (ComposeAndroidUtilsKt.areEqualNullable(flowType, "POPUP_FLOW")) {
                            routerState.loginUrl = requestUrl;
                            ConnectionInfo navController = routerState.navController;
                            if (navController != null) {
                                ConnectionInfo.navigate(navController, "googleGsiLoginScreen");
                                return true;
                            }
                            return true;
                        }
                    }
                } else {
                    return true;
                }
            }
        }
        // A login URL without the gis_transform marker opens the externalUrlsForLogin route unless
        // loginInWebView is exactly true, in which case the WebView loads it. A null config counts
        // as not loading in the WebView.
        boolean isGisTransform = StringUtils.contains(requestUrl, "gis_transform", false);
        if (!isGisTransform) {
            AppConfig webLoginConfig = routerState.getConfig();
            if (webLoginConfig != null ? !ComposeAndroidUtilsKt.areEqualNullable(webLoginConfig.loginInWebView, (Object) true) : true) {
                routerState.loginUrl = requestUrl;
                ConnectionInfo navController = routerState.navController;
                if (navController != null) {
                    ConnectionInfo.navigate(navController, "externalUrlsForLogin");
                }
                return true;
            }
            return false;
        }
        // A login URL containing the marker is stored as loginUrl and sent to the
        // googleGsiLoginScreen route; true is returned even without a nav controller, so the
        // WebView never loads it.
        routerState.loginUrl = requestUrl;
        ConnectionInfo navController = routerState.navController;
        if (navController == null) {
            return true;
        }
        ConnectionInfo.navigate(navController, "googleGsiLoginScreen");
        return true;
    }
}
