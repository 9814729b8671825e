/*
 * What shows over the page for the current route and error state: the no-internet screen, the
 * login screens' own WebView (back leaves the route), the local or custom error page from the
 * assets, or the plain error screen whose retry reloads the page. Nothing, when the page shows.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;

public final class RouteScreens {
    private RouteScreens() {
    }

    public static Unit render(DataObject data, ComposerHostImpl host) {
        AppConfig config = data.getConfig();
        NavEntry entry = data.navController.backStack.currentEntry();
        Object route = entry != null ? entry.destination.route : null;
        boolean login = "externalUrlsForLogin".equals(route) || "googleGsiLoginScreen".equals(route);
        boolean custom = Boolean.TRUE.equals(config.customErrorPageEnabled) && config.customErrorPage != null;
        int screen = "noInternetScreen".equals(route) ? 1 : login ? 2 : Boolean.TRUE.equals(data.uiState.localErrorVisible.getValue()) ? 3
                : !Boolean.TRUE.equals(data.uiState.errorScreenVisible.getValue()) ? 0 : custom ? 4 : 5;
        host.startReplaceGroup(screen);
        if(screen == 1) {
            TextLayout.text("No internet connection", EmptyModifier.INSTANCE, null, 0L, 0L, null, 0L, TextAligns.centered(), 0L, 0, false, 0, 0, null, host, 0, 0, 0);
        } else if(screen == 2) {
            BackHandling.backHandler(true, () -> {
                data.navController.goBack();
                return Unit.INSTANCE;
            }, host, 0, 0);
            page(data, host, data.loginUrl);
        } else if(screen == 3 || screen == 4) {
            page(data, host, UrlFilter.fallbackUrl(screen == 3 ? config.localErrorPage : config.customErrorPage));
        } else if(screen == 5) {
            LayoutNode.open(host, ColumnLayout.measurePolicy(Arrangements.CENTER, LayoutAlignments.CENTER_HORIZONTALLY, host, 0).toString(), SizeModifiers.FILL_MAX_SIZE);
            new SplashContentLambda(data, 0, 15).invoke(host, 0);
            LayoutNode retry = LayoutNode.emit(host, "Button", EmptyModifier.INSTANCE);
            retry.text = "Retry";
            retry.onClick = () -> {
                data.uiState.hideErrorScreen();
                data.webView.reload();
                return Unit.INSTANCE;
            };
            host.endGroup(true);
        }
        host.endGroup(false);
        return Unit.INSTANCE;
    }

    // A WebView of the screen's own, remembered while it shows, that loads the URL it is given.
    private static void page(DataObject data, ComposerHostImpl host, String url) {
        Object view = host.nextSlot();
        if(view == ComposerConstants.EMPTY) {
            view = new WebView(data.mainActivity);
            ((WebView)view).getSettings().setJavaScriptEnabled(true);
            host.updateValue(view);
        }
        if(host.changed(url)) {
            ((WebView)view).loadUrl(url);
        }
        LayoutNode.emit(host, "WebView", SizeModifiers.FILL_MAX_SIZE).text = url;
    }
}
