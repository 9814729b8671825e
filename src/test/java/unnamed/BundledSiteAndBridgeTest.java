/*
 * Checks two WebView roles under Robolectric. The app's WebViewClient serves a bundled site from
 * the assets, and the JavaScript bridge prints the current page. The launch config in the first
 * test selects the bundled source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import com.evrodex.Start;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BundledSiteAndBridgeTest {
    @Test
    public void servesTheBundledSiteFromTheAssets() throws Exception {
        MainActivity activity = AppHarness.launch("{\"startUrl\":\"https://appassets.androidplatform.net/assets/index.html\",\"sourceType\":\"HTML_ZIP\"}");
        WebViewClient client = AppHarness.client(activity);
        WebView view = activity.dataObject.currentWebView();
        // Start.tap builds the request passed to shouldInterceptRequest for the given URL.
        WebResourceResponse response = client.shouldInterceptRequest(view, Start.tap("https://appassets.androidplatform.net/assets/index.html"));
        assertEquals("text/html", response.getMimeType());
        assertTrue(new String(response.getData().readAllBytes(), StandardCharsets.UTF_8).contains("<title>Bundled site</title>"));
        // A missing asset gives null, which leaves the request to WebView's own loading.
        assertNull(client.shouldInterceptRequest(view, Start.tap("https://appassets.androidplatform.net/assets/missing.html")));
        // The same path over http is not intercepted; only the https asset URL is served.
        assertNull(client.shouldInterceptRequest(view, Start.tap("http://appassets.androidplatform.net/assets/index.html")));

        activity.dataObject.pendingNav.pendingUrl = "https://appassets.androidplatform.net/assets/index.html";
        activity.dataObject.pendingNav.pendingHtml = "document.write('x')";
        // When a pending navigation with HTML matches the requested URL, the response body is
        // empty, 0 bytes available, instead of the asset.
        assertEquals(0, client.shouldInterceptRequest(view, Start.tap(activity.dataObject.pendingNav.pendingUrl)).getData().available());
    }

    @Test
    public void bridgePrintsThePage() {
        MainActivity activity = AppHarness.launch(null);
        // The bridge must be taken from the original view's shadow before the recording view
        // replaces it.
        AppInterfaceFunction bridge = (AppInterfaceFunction)Shadows.shadowOf(activity.dataObject.currentWebView()).getJavascriptInterface("AppInterfaceFunction");
        AppHarness.RecordingWebView view = new AppHarness.RecordingWebView(activity);
        activity.dataObject.webView = view;
        bridge.createWebPagePrint();
        // Printing is posted to the main looper, so it only happens once the looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The recording view captures the job name passed to printing, here the page title "Web
        // page".
        assertEquals("Web page", view.printed);
    }
}
