/*
 * Checks what the web view client does when a page starts, finishes and updates history, using a
 * RecordingWebView that logs each evaluated script. Each launch swaps that view into the data
 * object and the content view, so client callbacks act on it. Tests then look for script fragments
 * with ran and read the tracked URLs, history, routes and state flows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.webkit.WebViewClient;

import com.evrodex.AppHarness;
import com.evrodex.AppHarness.RecordingWebView;
import com.evrodex.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PageLifecycleTest {
    private MainActivity activity;
    /**
     * Replaces the web view the launch created; launch also stores it in dataObject.webView so
     * client code that reads that field sees the recording view.
     */
    private RecordingWebView view;
    private WebViewClient client;

    private void launch(String extraJson) {
        activity = AppHarness.launch("{\"startUrl\":\"https://example.com/\"" + extraJson + "}");
        client = AppHarness.client(activity);
        view = new RecordingWebView(activity);
        activity.dataObject.webView = view;
        activity.setContentView(view);
    }

    @Test
    public void pageStartHooksCookiesAndTracksThePage() {
        launch("");
        // Page start injects the cookie-update hook and records the URL both as started and as the
        // only history entry.
        client.onPageStarted(view, "https://example.com/a", null);
        assertTrue(view.ran("window.AppInterfaceFunction.onCookieUpdated"));
        assertEquals("https://example.com/a", activity.pageTracker.startedUrl.getValue());
        assertEquals(List.of("https://example.com/a"), activity.dataObject.history);


        // While the view's current URL is the gis_transform page, the next page start pushes the
        // popup login screen and stores the new URL as loginUrl.
        view.loadUrl("https://accounts.google.com/gsi/transform?gis_transform=1");
        client.onPageStarted(view, "https://accounts.google.com/next", null);
        assertEquals(List.of("googleGsiLoginScreen"), LinkRoutingTest.routes(activity.dataObject));
        assertEquals("https://accounts.google.com/next", activity.dataObject.loginUrl);
    }

    @Test
    public void pageFinishInjectsTheScriptsAndRunsPendingContent() {
        launch(",\"pullToRefresh\":true,\"customJs\":\"window.custom=1\",\"passkeyConfig\":{\"enabled\":true,\"fallbackMessage\":\"Use a password\"}"
                + ",\"injectorConfig\":{\"enabled\":true,\"script\":\"window.injected=1\"}");
        // The pending URL ends in a slash and the finished URL does not, yet the pending content
        // still runs, so the two match without the trailing slash.
        activity.dataObject.pendingNav.pendingHtml = "document.body.innerHTML='x'";
        activity.dataObject.pendingNav.pendingUrl = "https://example.com/page/";
        view.loadUrl("https://payu.in/pay");
        client.onPageFinished(view, "https://example.com/page");
        // Some scripts are posted to the main looper, so it is idled before checking.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Each fragment must appear in some evaluated script: cookie hook, share and print
        // bridges, the scroll nudge for pull to refresh, passkey flag, custom and injected JS, the
        // pending HTML and the ready signal.
        for(String part : new String[] {"onCookieUpdated", "window.navigator.share", "window.navigator.canShare", "createWebPagePrint",
                "window.scrollTo(0, 1)", "__w2nPasskeySupported = true", "window.custom=1", "window.injected=1", "document.body.innerHTML='x'", "w2nReady"}) {
            assertTrue(part, view.ran(part));
        }
        // The pending content is the last script run, after which pendingHtml is cleared.
        assertTrue(view.scripts.get(view.scripts.size() - 1).contains("innerHTML"));
        assertNull(activity.dataObject.pendingNav.pendingHtml);
        assertTrue(activity.dataObject.pageReady && activity.dataObject.uiReady);
        assertEquals("https://example.com/page", activity.pageTracker.finishedUrl.getValue());
        assertEquals("https://example.com/page", LastUrlHolder.lastUrl.getValue());
        // finishedUrl and lastUrl take the URL given to onPageFinished, while the page name and
        // history take the view's own loaded URL.
        assertEquals("https://payu.in/pay", PageNames.pageUrl.getValue());
        assertEquals(List.of("https://payu.in/pay"), activity.dataObject.history);

        view.scripts.clear();
        // Finishing on the payment host adds its intent-handling script.
        client.onPageFinished(view, "https://payu.in/pay");
        assertTrue(view.ran("payuHandleIntent"));
    }

    @Test
    public void visitedHistoryChecksTheUrlAndPublishesIt() {
        // directConfig sets the expected host, and keepSplash keeps the splash visible after an
        // update.
        launch(",\"directConfig\":{\"url\":\"https://example.com\"},\"keepSplash\":true");
        // A URL on the configured host leaves the check false.
        client.doUpdateVisitedHistory(view, "https://example.com/a", false);
        assertEquals(Boolean.FALSE, activity.dataObject.urlCheckState.getValue());
        assertTrue(activity.dataObject.splashVisible);

        // A URL off that host sets the check true and emits an event carrying it, read from the
        // flow's replay cache, while the offline screen stays hidden.
        client.doUpdateVisitedHistory(view, "https://elsewhere.test/", false);
        assertEquals(Boolean.TRUE, activity.dataObject.urlCheckState.getValue());
        assertEquals("https://elsewhere.test/", activity.dataObject.eventSink.events.getReplayCache().get(0).url);
        assertEquals(Boolean.FALSE, activity.dataObject.uiState.isOfflineScreenVisible.getValue());
    }
}
