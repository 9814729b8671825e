/*
 * The app's start: reads the bundled configuration (or the JSON handed in as the "config" extra),
 * styles the system bars from it, sets up the screen, composes the splash (shown until it ends),
 * and loads the start URL in a WebView driven by AppWebViewClient. The route's screen or the error
 * screen is composed over the page whenever the route or the error state changes.
 */
package com.evrodex;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.SystemBarStyle;
import androidx.activity.SystemBarStyling;

import com.evrodex.common_method_util.CommonMethodsUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AppInterfaceFunction;
import unnamed.AppWebViewClient;
import unnamed.CollectorAdapter;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposeAndroidUtilsKt;
import unnamed.ComposerHostImpl;
import unnamed.ConfigurationObserver;
import unnamed.DataObject;
import unnamed.DebugFlags;
import unnamed.HostActivity;
import unnamed.NetworkState;
import unnamed.ObserverBridge;
import unnamed.PageTracker;
import unnamed.RouteScreens;
import unnamed.SplashConfig;
import unnamed.SplashContentLambda;
import unnamed.TaskRunnable;
import unnamed.UpiHandler;

public class MainActivity extends HostActivity {
    public static final String CONFIG_EXTRA = "config";
    public DataObject dataObject;
    public PageTracker pageTracker;
    public ConfigurationObserver configurationObserver;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    // The splash's composition; its root node holds what the splash shows.
    public ComposerHostImpl splash;
    // The barcode scanner's composition while it is open.
    public ComposerHostImpl scanner;
    // What shows over the page: the current route's screen or the error screen, or nothing.
    public ComposerHostImpl screens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugFlags.enabled = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        String json = getIntent().getStringExtra(CONFIG_EXTRA);
        dataObject = new DataObject(this, new Gson().fromJson(json != null ? json : readAsset("app_config.json"), SplashConfig.class));
        CommonMethodsUtil.INSTANCE.initMainScreen(dataObject);
        SystemBarStyling.enable(this, barStyle(CommonMethodsUtil.INSTANCE.getStatusBarColor()), barStyle(CommonMethodsUtil.INSTANCE.getNavigationBarColor()));

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        pageTracker = new PageTracker();
        webView.setWebViewClient(new AppWebViewClient(dataObject, pageTracker));
        dataObject.appInterfaceFunction = new AppInterfaceFunction(dataObject);
        webView.addJavascriptInterface(dataObject.appInterfaceFunction, "AppInterfaceFunction");
        dataObject.webView = webView;
        ComposeAndroidUtilsKt.initWebViewState(dataObject);
        ComposeAndroidUtilsKt.initDialogHandler(dataObject);
        if(dataObject.appAutoLaunchUtil != null) {
            dataObject.appAutoLaunchUtil.requestOverlayPermission();
        }
        setContentView(webView);
        splash = new ComposerHostImpl(this);
        splash.setContent(new ComposableLambdaWrapper(new SplashContentLambda(dataObject), true, 0x5B1A5));
        configurationObserver = new ConfigurationObserver(splash);
        screens = new ComposerHostImpl(this);
        ComposableLambdaWrapper screen = new ComposableLambdaWrapper((composer, changed) -> RouteScreens.render(dataObject, (ComposerHostImpl)composer), true, 0x2A0E5);
        dataObject.navController.listener = () -> screens.setContent(screen);
        ObserverBridge refresh = new ObserverBridge((Function1)value -> {
            screens.setContent(screen);
            return Unit.INSTANCE;
        }, 4);
        dataObject.uiState.errorScreenVisible.observe(this, refresh);
        dataObject.uiState.localErrorVisible.observe(this, refresh);
        webView.loadUrl(dataObject.startUrl);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> NetworkState.observe(this).collect(new CollectorAdapter(6, this), continuation));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new TaskRunnable(8, this, newConfig).run();
    }

    // Back from a UPI app, the page that handed the payment over loads again.
    @Override
    protected void onResume() {
        super.onResume();
        if(UpiHandler.awaitingUpiResult) {
            UpiHandler.awaitingUpiResult = false;
            dataObject.webView.loadUrl(UpiHandler.returnUrl);
        }
    }

    // Leaving the app starts background playback of the page, when it is enabled and requested.
    @Override
    protected void onStop() {
        super.onStop();
        Bundle state = new Bundle();
        dataObject.webView.saveState(state);
        new TaskRunnable(9, this, state).run();
    }

    // Back online, a page that failed to load is loaded again.
    public void onConnectivityChanged(boolean connected) {
        if(connected && Boolean.TRUE.equals(dataObject.uiState.errorScreenVisible.getValue())) {
            dataObject.uiState.hideErrorScreen();
            dataObject.webView.reload();
        }
    }

    // While the splash shows, the WebView stays hidden; once it ends, the splash's layout goes.
    public void showSplash(boolean visible) {
        dataObject.webView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        dataObject.splashVisible = visible;
        dataObject.viewModelState.isVisibleState.setValue(!visible);
    }

    // Back closes the scanner, or leaves a login screen, or runs the splash's back action (live
    // preview), or asks the exit dialog when there is one.
    @Override
    public void onBackPressed() {
        if(scanner != null) {
            scanner.backAction.invoke();
        } else if(screens.backAction != null) {
            screens.backAction.invoke();
        } else if(splash.backAction != null) {
            splash.backAction.invoke();
        } else if(dataObject.dialogController == null || !dataObject.dialogController.show()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        splash.dispose();
        screens.dispose();
        if(scanner != null) {
            scanner.dispose();
        }
        super.onDestroy();
    }

    // Dark icons on a light bar colour, light icons on a dark one.
    private static SystemBarStyle barStyle(String color) {
        int argb = Color.parseColor(color);
        return Color.luminance(argb) > 0.5f ? SystemBarStyle.light(argb, argb) : SystemBarStyle.dark(argb);
    }

    private String readAsset(String name) {
        try(InputStream in = getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch(IOException e) {
            throw new IllegalStateException("Missing bundled configuration " + name, e);
        }
    }
}
