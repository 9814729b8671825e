/*
 * Drives the web view client's link-routing decision under Robolectric. Each test launches
 * MainActivity through AppHarness with a JSON configuration and taps a URL through
 * shouldOverrideUrlLoading. It then inspects what followed: the next started intent, the web
 * view's last loaded URL, the nav back stack, toasts or UI state. A true return means the client
 * took the link over, and false means the web view loads it itself. Each launch replaces the
 * activity field, so the helpers act on the latest launch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import com.evrodex.Start;

import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest {
    /**
     * Most recently launched activity; every helper reads it, so launch must run before tap,
     * started or loaded.
     */
    private MainActivity activity;

    private MainActivity launch(String extraJson) {
        // The base JSON always sets a start URL and a theme colour and is left open, so extraJson
        // must be empty or begin with a comma to append keys before the closing brace; launch("")
        // yields just those two keys.
        activity = AppHarness.launch("{\"startUrl\":\"https://example.com/\",\"themeColor\":\"#336699\"" + extraJson + "}");
        return activity;
    }

    private boolean tap(String url) {
        // Hands a tap request for the URL to the current web view's client and returns its
        // override decision.
        return AppHarness.client(activity).shouldOverrideUrlLoading(activity.dataObject.currentWebView(), Start.tap(url));
    }

    private Intent started() {
        // Pops the next intent recorded by the shadow activity, so each call consumes one start
        // and gives null when nothing was started since the last call.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private String loaded() {
        // URL last passed to loadUrl on the current web view, as recorded by its shadow; shows
        // where a handled link was sent.
        return Shadows.shadowOf(activity.dataObject.currentWebView()).getLastLoadedUrl();
    }

    private void noAppsInstalled() {
        // Makes the shadow application check that started intents resolve, so with no matching
        // activities registered, external launches fail and fallback paths run.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
    }

    @Test
    public void everyConfiguredRedirectIsFollowed() {
        // Both redirect rules apply: a tap on either from URL is intercepted and its paired to URL
        // is loaded, while a URL matching neither is left to the web view.
        launch(",\"urlRedirects\":[{\"from\":\"https://a.test/\",\"to\":\"https://b.test/\"},{\"from\":\"https://c.test/\",\"to\":\"https://d.test/\"}]");
        assertTrue(tap("https://a.test/"));
        assertEquals("https://b.test/", loaded());
        assertTrue(tap("https://c.test/"));
        assertEquals("https://d.test/", loaded());
        assertFalse(tap("https://e.test/"));
    }

    @Test
    public void loginLinksOpenTheLoginRoutes() {
        // Only the wildcard pattern is configured, yet the accounts sign-in host is intercepted as
        // well, so that host is handled without configuration.
        launch(",\"loginDomains\":{\"rules\":[{\"pattern\":\"*.okta.test/*\"}]}");
        assertTrue(tap("https://accounts.google.com/signin"));
        assertTrue(tap("https://corp.okta.test/login"));
        assertTrue(tap("https://accounts.google.com/gsi?redirect=gis_transform"));
        // Plain login links push the external login route, while the link carrying the
        // gis_transform redirect pushes the separate popup-flow screen and stores its URL as
        // loginUrl.
        assertEquals(List.of("externalUrlsForLogin", "externalUrlsForLogin", "googleGsiLoginScreen"), routes(activity.dataObject));
        assertEquals("https://accounts.google.com/gsi?redirect=gis_transform", activity.dataObject.loginUrl);
        assertTrue(activity.screens.root.tree().contains("WebView \"https://accounts.google.com/gsi?redirect=gis_transform\""));
        // Three back presses pop the three pushed login routes and close their screens; the
        // activity must not finish, because back is consumed by the routes.
        for(int i = 0; i < 3; i++) {
            activity.onBackPressed();
        }
        assertEquals(List.of(), routes(activity.dataObject));
        assertEquals(List.of(), activity.screens.root.children);
        assertFalse(activity.isFinishing());

        // With loginInWebView the same sign-in link is no longer intercepted and loads inside the
        // web view.
        launch(",\"loginInWebView\":true");
        assertFalse(tap("https://accounts.google.com/signin"));

        // With Google sign-in on, a login link whose redirect is not the popup flow's goes the same way.
        launch(",\"authConfig\":{\"section\":{\"details\":{\"enabled\":true,\"clientId\":\"id\",\"flowType\":\"REDIRECT_FLOW\"}}}");
        assertTrue(tap("https://accounts.google.com/o/oauth2/auth?redirect_uri=https://example.com/cb"));
        // A fresh launch starts with an empty stack, so exactly one route is present.
        assertEquals(List.of("externalUrlsForLogin"), routes(activity.dataObject));
    }

    @Test
    public void phoneMailAndSmsOpenTheirApps() {
        launch("");
        // A tel link starts a dial intent carrying the same URI rather than placing a call.
        assertTrue(tap("tel:+123"));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+123", dial.getDataString());
        assertTrue(tap("mailto:a@b.test"));
        assertEquals(Intent.ACTION_SENDTO, started().getAction());
        // An sms link goes through a system chooser wrapping the real intent, so the test unwraps
        // EXTRA_INTENT to check its data.
        assertTrue(tap("sms:+123"));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("sms:+123", ((Intent)chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void paymentLinksOpenUpiApps() {
        launch("");
        // Loading a page first gives the handler a URL to return to after payment.
        activity.dataObject.currentWebView().loadUrl("https://shop.test/cart");
        assertTrue(tap("upi://pay?pa=a@b"));
        assertEquals("upi://pay?pa=a@b", started().getDataString());
        // UpiHandler holds static state: the waiting flag and the return page, taken from the web
        // view's URL at tap time.
        assertTrue(UpiHandler.awaitingUpiResult);
        assertEquals("https://shop.test/cart", UpiHandler.returnUrl);

        // Moving elsewhere before resume shows that the return uses the saved cart URL, not the
        // current one.
        activity.dataObject.currentWebView().loadUrl("https://shop.test/other");
        // Resuming the activity ends the wait, clears the flag and loads the saved return URL.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        assertFalse(UpiHandler.awaitingUpiResult);
        assertEquals("https://shop.test/cart", loaded());
    }

    @Test
    public void missingUpiAppsFallBackToTheChooserAndToasts() {
        launch("");
        // With no UPI app resolvable, the app-specific scheme is still consumed; the tap leaves
        // two toasts shown, the last asking for a UPI app.
        noAppsInstalled();
        assertTrue(tap("gpay://upi/pay?pa=a@b"));
        assertEquals("No UPI app found. Please install a UPI app.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        // A generic upi link with nothing to open it shows a different install message.
        assertTrue(tap("upi://pay?pa=a@b"));
        assertEquals("No UPI app installed. Please install Google Pay, PhonePe, or Paytm.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intentLinksFallBackToTheirBrowserUrl() {
        launch("");
        noAppsInstalled();
        // The intent URI names a package that cannot be resolved, so its percent-encoded
        // browser_fallback_url is decoded and loaded in the web view instead.
        assertTrue(tap("intent://scan/#Intent;scheme=zxing;package=com.test.scanner;S.browser_fallback_url=https%3A%2F%2Fscanner.test%2F;end"));
        assertEquals("https://scanner.test/", loaded());
    }

    @Test
    public void customTabsTakeTheThemeColourAndBrowserLinksOpenOutside() {
        launch("");
        // The loadIn=customTab query sends the link to a custom tab; the tab intent is pinned to a
        // browser package and carries the configured theme colour as its toolbar colour extra.
        assertTrue(tap("https://example.com/page?loadIn=customTab"));
        Intent tab = started();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(Color.parseColor("#336699"), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertEquals("https://example.com/page?loadIn=customTab", tab.getDataString());

        // The open-url-in-browser path leaves through a plain VIEW intent, an unknown app scheme
        // is handed to the system with its URI unchanged, and a data URL is not intercepted.
        assertTrue(tap("https://example.com/open-url-in-browser"));
        assertEquals(Intent.ACTION_VIEW, started().getAction());
        assertTrue(tap("whatsapp://send?text=hi"));
        assertEquals("whatsapp://send?text=hi", started().getDataString());
        assertFalse(tap("data:text/plain,hi"));
    }

    @Test
    public void walletSaveLinksAreTakenOverOnlyWhenEnabled() {
        launch("");
        // Wallet save links are ignored by default; once walletConfig is enabled they are
        // intercepted, yet no external activity is started.
        assertFalse(tap("https://pay.google.com/gp/v/save/abc"));
        launch(",\"walletConfig\":{\"options\":{\"enabled\":true}}");
        assertTrue(tap("https://pay.google.com/gp/v/save/abc"));
        assertNull(started());
    }

    @Test
    public void appLinksAndWebLinks() {
        // A w2n link carries its target in the url parameter, which is loaded in place; with
        // customHeaderRules the client also takes over same-site links and loads them with the
        // configured extra HTTP headers.
        launch(",\"customHeaderRules\":[{\"X-App\":\"1\"}]");
        assertTrue(tap("w2n://open?url=https://example.com/deep"));
        assertEquals("https://example.com/deep", loaded());
        assertTrue(tap("https://example.com/next"));
        assertEquals("https://example.com/next", loaded());
        assertEquals(Map.of("X-App", "1"), Shadows.shadowOf(activity.dataObject.currentWebView()).getLastAdditionalHttpHeaders());

        // Without header rules the same-site link is left to the web view, while a market link is
        // still sent to the system.
        launch("");
        assertFalse(tap("https://example.com/next"));
        assertTrue(tap("market://details?id=x"));
        assertEquals("market://details?id=x", started().getDataString());
    }

    @Test
    public void blockedLinksStayClosed() {
        // A link matching a blocked pattern is swallowed: nothing starts and the web view stays on
        // its start URL.
        launch(",\"blockedUrls\":[\"*/ads/*\"]");
        assertTrue(tap("https://example.com/ads/1"));
        assertNull(started());
        assertEquals("https://example.com/", loaded());
    }

    @Test
    public void offlineWithoutFallbackShowsTheErrorScreen() {
        launch("");
        // Clearing the active network makes the client treat the device as offline.
        ConnectivityManager connectivity = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(tap("https://example.com/x"));
        // With no fallback page the tap is consumed and the error screen flag is raised.
        assertEquals(Boolean.TRUE, activity.dataObject.uiState.errorScreenVisible.getValue());
    }

    @Test
    public void offlineWithAFallbackPageShowsThatPage() {
        launch(",\"offlineFallbackEnabled\":true,\"offlineFallbackPage\":\"offline.html\"");
        ConnectivityManager connectivity = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(tap("https://example.com/x"));
        WebView view = activity.dataObject.currentWebView();
        // The fallback page name is resolved against the asset folder.
        assertEquals("file:///android_asset/offline.html", loaded());
        // The offline screen flag is checked only after a history update reports the loaded
        // fallback URL.
        AppHarness.client(activity).doUpdateVisitedHistory(view, loaded(), false);
        assertEquals(Boolean.TRUE, activity.dataObject.uiState.isOfflineScreenVisible.getValue());
    }

    /**
     * Lists the route of each back stack entry in stack order; PageLifecycleTest shares it to
     * check login navigation.
     */
    static java.util.List<Object> routes(DataObject dataObject) {
        java.util.List<Object> routes = new java.util.ArrayList<>();
        for(NavEntry entry : dataObject.navController.backStack.entries) {
            routes.add(entry.destination.route);
        }
        return routes;
    }
}
