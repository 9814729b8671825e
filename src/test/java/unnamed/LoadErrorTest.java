/*
 * Checks how the web view client reacts to failed loads, certificate errors and HTTP auth
 * challenges. Each test launches MainActivity through AppHarness and calls client callbacks
 * directly with hand-built error and handler objects. It then reads the static ErrorRecovery
 * counter, UI state flags, the screen tree or the answers collected in a shared list. The counter
 * is static, so it is reset before every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import com.evrodex.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadErrorTest {
    /**
     * Every answer given to the stub SSL and auth handlers, in call order.
     */
    private final List<String> answers = new ArrayList<>();
    private MainActivity activity;
    private WebView view;
    private WebViewClient client;

    @Before
    public void resetAttempts() {
        // The retry counter is static and outlives each activity, so it must start at zero for the
        // at-most-two assertion to hold.
        ErrorRecovery.attempts = 0;
    }

    private void launch(String extraJson) {
        activity = AppHarness.launch("{\"startUrl\":\"https://example.com/\"" + extraJson + "}");
        client = AppHarness.client(activity);
        view = activity.dataObject.currentWebView();
    }

    /**
     * Every error here has the same code and only its description differs, so the client's choice
     * in these tests rests on that text.
     */
    private static WebResourceError error(String description) {
        return new WebResourceError() {
            public int getErrorCode() { return -1; }
            public CharSequence getDescription() { return description; }
        };
    }

    private String loaded() {
        return Shadows.shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void cacheMissIsReloadedAtMostTwice() {
        launch("");
        WebResourceRequest request = Start.tap("https://example.com/form");
        // Each round resets the page and reports a cache miss for the same request: the first two
        // are retried, the third exceeds the limit and shows the error screen, leaving attempts at
        // 2.
        for(int i = 0; i < 3; i++) {
            view.loadUrl("about:blank");
            client.onReceivedError(view, request, error("net::ERR_CACHE_MISS"));
        }
        assertEquals(2, ErrorRecovery.attempts);
        assertEquals(Boolean.TRUE, activity.dataObject.uiState.errorScreenVisible.getValue());

        // A finished load resets the retry counter and clears the web view's back history.
        client.onPageFinished(view, "https://example.com/form");
        assertEquals(0, ErrorRecovery.attempts);
        assertTrue(Shadows.shadowOf(view).wasClearHistoryCalled());
    }

    @Test
    public void mainFrameErrorsShowTheErrorScreenOrTheLocalErrorPage() {
        launch(",\"localErrorPageEnabled\":true,\"localErrorPage\":\"error.html\"");
        client.onReceivedError(view, Start.tap("https://example.com/x"), error("net::ERR_NAME_NOT_RESOLVED"));
        assertEquals(Boolean.TRUE, activity.dataObject.uiState.errorScreenVisible.getValue());
        // The error screen is the root's first child, with the title as its first node and the
        // retry button as its second; clicking retry removes the screen and reloads once.
        LayoutNode screen = activity.screens.root.children.get(0);
        assertEquals("Something went wrong", screen.children.get(0).text);
        screen.children.get(1).onClick.invoke();
        assertEquals(List.of(), activity.screens.root.children);
        assertEquals(1, Shadows.shadowOf(view).getReloadInvocations());
        // A failure on the local asset host shows the configured local error page instead, as a
        // node whose text is its asset URL.
        client.onReceivedError(view, Start.tap("https://appassets.androidplatform.net/assets/x.html"), error("net::ERR_FILE_NOT_FOUND"));
        assertEquals(Boolean.TRUE, activity.dataObject.uiState.localErrorVisible.getValue());
        assertEquals("file:///android_asset/error.html", activity.screens.root.children.get(0).text);
    }

    @Test
    public void chromeErrorPagesAreRecoveredOrShowTheCustomErrorScreen() throws Exception {
        launch(",\"customErrorPageEnabled\":true,\"customErrorPage\":\"error.html\"");
        // The recording view's original URL is the page recovery reloads once a chrome-error page
        // finishes, counting one attempt.
        AppHarness.RecordingWebView recording = new AppHarness.RecordingWebView(activity);
        recording.originalUrl = "https://example.com/lost";
        client.onPageFinished(recording, "chrome-error://chromewebdata/");
        assertEquals(1, ErrorRecovery.attempts);
        assertEquals("https://example.com/lost", Shadows.shadowOf(recording).getLastLoadedUrl());

        // With caching disabled and the lost page in history, the chrome-error page brings up the
        // custom error screen; a later normal page load removes it.
        launch(",\"customErrorPageEnabled\":true,\"customErrorPage\":\"error.html\",\"disableCaching\":true");
        Shadows.shadowOf(view).pushEntryToHistory("https://example.com/lost");
        client.onPageFinished(view, "chrome-error://chromewebdata/");
        assertEquals(Boolean.TRUE, activity.dataObject.uiState.errorScreenVisible.getValue());
        assertEquals("file:///android_asset/error.html", activity.screens.root.children.get(0).text);
        Start.loadPage(client, view, "https://example.com/");
        assertEquals(List.of(), activity.screens.root.children);
    }

    // A device's WebView takes only the first answer to an SSL error: record that one.
    private SslErrorHandler sslHandler() {
        // Number of answers recorded when the handler was made; each method records only while
        // none has been added since, so only the first answer counts.
        int before = answers.size();
        return new SslErrorHandler() {
            public void proceed() { if(answers.size() == before) answers.add("proceed"); }
            public void cancel() { if(answers.size() == before) answers.add("cancel"); }
        };
    }

    @Test
    public void sslErrorsCancelTheLoadEvenWhenIgnored() {
        launch("");
        // A null SslError is passed, and both launches, with and without ignoreSslErrors, must end
        // in cancel.
        client.onReceivedSslError(view, sslHandler(), null);
        launch(",\"ignoreSslErrors\":true");
        client.onReceivedSslError(view, sslHandler(), null);
        assertEquals(List.of("cancel", "cancel"), answers);
    }

    private AlertDialog authDialog() {
        // The stub records proceed as username:password and cancel as a plain word.
        HttpAuthHandler handler = new HttpAuthHandler() {
            public void proceed(String username, String password) { answers.add(username + ":" + password); }
            public void cancel() { answers.add("cancel"); }
        };
        client.onReceivedHttpAuthRequest(view, handler, "example.com", "realm");
        // The client answers the request by showing a dialog, which is read back from the shadow.
        return (AlertDialog)ShadowDialog.getLatestDialog();
    }

    /**
     * Walks the view tree depth first and collects text fields in layout order, so the first found
     * takes the username and the second the password.
     */
    private static void collectFields(android.view.View view, List<EditText> fields) {
        if(view instanceof EditText) {
            fields.add((EditText)view);
        } else if(view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup)view;
            for(int i = 0; i < group.getChildCount(); i++) {
                collectFields(group.getChildAt(i), fields);
            }
        }
    }

    @Test
    public void httpAuthAnswersWithTheTypedCredentialsOrCancels() {
        launch("");
        AlertDialog dialog = authDialog();
        List<EditText> fields = new ArrayList<>();
        collectFields(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText("ann");
        fields.get(1).setText("secret");
        // Confirming passes the typed values to proceed, and a second dialog's negative button
        // cancels.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog clicks post their work to the main looper, which must be idled before the answers
        // list is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        authDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ann:secret", "cancel"), answers);
    }
}
