/*
 * Exercises the page's share bridge end to end. A call to share or shareToPlatform builds an
 * intent, loads any image into a content URI, starts the chooser or the target app, and posts a
 * JSON result back through the WebView. launch grabs the bridge and then swaps in a
 * RecordingWebView, so result can read the posted script, and started pops the next activity the
 * application started. Each case checks the posted result and the intent, or checks that no intent
 * was started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {
    /**
     * A data URL of six bytes that begin with the PNG signature; the share saves it under a .png
     * name, as the provider path check below shows.
     */
    private static final String PNG = "data:image/png;base64," + Base64.encodeToString(new byte[] {(byte)0x89, 'P', 'N', 'G', 1, 2}, Base64.NO_WRAP);
    private MainActivity activity;
    private AppHarness.RecordingWebView view;

    // Robolectric gives each test a new cache folder, while FileProvider keeps the first one's.
    @Before
    public void forgetCachedFolders() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be opened by reflection; clearing its map
        // makes FileProvider rebuild its roots from the current test's cache folder.
        cache.setAccessible(true);
        ((Map<?, ?>)cache.get(null)).clear();
    }

    private AppInterfaceFunction launch(String config) {
        activity = AppHarness.launch(config);
        // The bridge is looked up on the activity's own WebView first. The RecordingWebView then
        // becomes dataObject.webView, so scripts the bridge posts afterwards land in view.scripts.
        AppInterfaceFunction bridge = (AppInterfaceFunction)Shadows.shadowOf(activity.dataObject.currentWebView()).getJavascriptInterface("AppInterfaceFunction");
        view = new AppHarness.RecordingWebView(activity);
        activity.dataObject.webView = view;
        return bridge;
    }

    // Waits for the result that the share posts to the page (images load on another thread).
    private JSONObject result() throws Exception {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
        // all, before the test fails.
        for(int i = 0; i < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for(String script : view.scripts) {
                if(script.startsWith("window.postMessage(")) {
                    // Clearing the recorded scripts lets the next call see only the next post.
                    view.scripts.clear();
                    // 19 is the length of "window.postMessage(", and the text up to the final ",
                    // '*')" is the JSON message.
                    return new JSONObject(script.substring(19, script.lastIndexOf(", '*')")));
                }
            }
            Thread.sleep(10);
        }
        fail("no result posted");
        return null;
    }

    private static Intent started() {
        // Pops the intent, so each started activity is seen once, and null means none is waiting.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SharePayload payload(String text, String url, String image, String destination) {
        SharePayload payload = new SharePayload();
        payload.text = text;
        payload.url = url;
        payload.image = image;
        payload.destination = destination;
        return payload;
    }

    // The page shares to one platform's app through the bridge.
    private JSONObject shareTo(AppInterfaceFunction bridge, String platform, SharePayload payload) throws Exception {
        // Gson leaves null fields out of the JSON the bridge receives.
        bridge.shareToPlatform(platform, new Gson().toJson(payload));
        return result();
    }

    @Test
    public void pageShareOpensTheChooserWithTheImageAndPostsTheResult() throws Exception {
        AppInterfaceFunction bridge = launch(null);
        bridge.share("{\"text\":\"Hi\",\"url\":\"https://example.com/a\",\"title\":\"Look\",\"image\":\"" + PNG + "\"}");
        JSONObject result = result();
        assertEquals("shareOpen", result.getString("type"));
        assertTrue(result.getBoolean("success"));
        assertEquals("SHARED", result.getString("status"));
        // Unlike the shareOpenIn results below, a plain share carries no platform key.
        assertFalse(result.has("platform"));

        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The read grant on the chooser lets the picked app open the content URI.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Text and URL are joined with a newline into one EXTRA_TEXT, and the title goes to
        // EXTRA_SUBJECT.
        assertEquals("Hi\nhttps://example.com/a", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Look", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        // The image is served under the package name plus .shareprovider, and the same URI is also
        // put in the chooser's ClipData.
        assertEquals(activity.getPackageName() + ".shareprovider", image.getAuthority());
        assertTrue(image.getPath().endsWith(".png"));
        assertEquals(image, chooser.getClipData().getItemAt(0).getUri());
    }

    @Test
    public void pageShareFailsWithItsCodeWhenDisabledEmptyOrTheImageIsBadOrTooLarge() throws Exception {
        // A config holding only startUrl refuses the share with FEATURE_DISABLED, while
        // launch(null) below allows it.
        launch("{\"startUrl\":\"https://example.com/\"}").share("{\"text\":\"Hi\"}");
        assertEquals("FEATURE_DISABLED", result().getString("code"));

        AppInterfaceFunction bridge = launch(null);
        // A title alone fails; at least one of text, url or image must be present.
        bridge.share("{\"title\":\"only a title\"}");
        JSONObject result = result();
        assertFalse(result.getBoolean("success"));
        assertEquals("EMPTY_PAYLOAD", result.getString("code"));
        assertEquals("At least one of text, url, or image is required", result.getString("message"));

        // Bad base64 and an ftp URL both fail with no toast. An http URL shows the downloading
        // toast first, and port 1 on the loopback address makes that download fail.
        bridge.share("{\"image\":\"data:image/png;base64,%%%\"}");
        assertEquals("IMAGE_LOAD_FAILED", result().getString("code"));
        bridge.share("{\"image\":\"ftp://example.com/a.png\"}");
        assertEquals("IMAGE_LOAD_FAILED", result().getString("code"));
        assertNull(ShadowToast.getLatestToast());
        bridge.share("{\"image\":\"http://127.0.0.1:1/a.png\"}");
        assertEquals("IMAGE_LOAD_FAILED", result().getString("code"));
        assertEquals("Please wait, downloading file to share..", ShadowToast.getTextOfLatestToast());

        File big = File.createTempFile("big", ".gif");
        big.deleteOnExit();
        // One byte past LIMIT, with the six-byte GIF89a header up front, gives IMAGE_TOO_LARGE and
        // starts no chooser.
        byte[] data = new byte[ShareImageLoadTask.LIMIT + 1];
        System.arraycopy("GIF89a".getBytes(), 0, data, 0, 6);
        Files.write(big.toPath(), data);
        bridge.share("{\"image\":\"" + Uri.fromFile(big) + "\"}");
        result = result();
        assertEquals("IMAGE_TOO_LARGE", result.getString("code"));
        assertEquals("Image exceeds 10MB limit", result.getString("message"));
        assertNull(started());

        // Once the activity is finishing, a text share still reports success, but with status
        // CANCELLED and no warnings.
        activity.finish();
        bridge.share("{\"text\":\"Hi\"}");
        result = result();
        assertTrue(result.getBoolean("success"));
        assertEquals("CANCELLED", result.getString("status"));
        assertFalse(result.has("warnings"));
    }

    @Test
    public void platformShareTrimsWhatTheAppCannotTakeAndOpensIt() throws Exception {
        AppInterfaceFunction bridge = launch(null);
        // Only these three packages are installed. WhatsApp resolves to its business package, and
        // telegram is left out for the APP_NOT_INSTALLED case.
        for(String installed : new String[] {"com.whatsapp.w4b", "com.instagram.android", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = installed;
            Shadows.shadowOf(activity.getPackageManager()).installPackage(info);
        }

        JSONObject result = shareTo(bridge, "WhatsApp", payload("Hi", "https://example.com", PNG, null));
        assertEquals("shareOpenIn", result.getString("type"));
        assertEquals("WhatsApp", result.getString("platform"));
        Intent sent = started();
        assertEquals("com.whatsapp.w4b", sent.getPackage());
        assertEquals("Hi\nhttps://example.com", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/*", sent.getType());

        // Instagram with destination story but no image opens Direct instead, keeps the text and
        // adds a warning.
        result = shareTo(bridge, "instagram", payload("Hi", null, null, "story"));
        assertEquals("Instagram feed/story/reel needs an image; opened Direct instead", result.getJSONArray("warnings").getString(0));
        assertEquals("Hi", started().getStringExtra(Intent.EXTRA_TEXT));

        // Facebook drops the text with one warning and keeps the URL as EXTRA_TEXT. A second
        // warning says the link may be ignored next to an image.
        result = shareTo(bridge, "facebook", payload("Hi", "https://example.com", PNG, null));
        assertEquals("Facebook does not accept pre-filled text; text was removed", result.getJSONArray("warnings").getString(0));
        assertEquals("Facebook may ignore the link when an image is shared", result.getJSONArray("warnings").getString(1));
        assertEquals("https://example.com", started().getStringExtra(Intent.EXTRA_TEXT));

        // Text alone leaves Facebook nothing to send, so the result is UNSUPPORTED_COMBINATION.
        result = shareTo(bridge, "facebook", payload("Hi", null, null, null));
        assertEquals("UNSUPPORTED_COMBINATION", result.getString("code"));
        assertEquals("Facebook does not support the provided payload combination", result.getString("message"));
        result = shareTo(bridge, "telegram", payload("Hi", null, null, null));
        assertEquals("APP_NOT_INSTALLED", result.getString("code"));
        assertEquals("Telegram is not installed", result.getString("message"));
        // Both WhatsApp and instagram are accepted as names, and an unknown name is reported in
        // the message.
        assertEquals("Unknown platform: myspace", shareTo(bridge, "myspace", payload("Hi", null, null, null)).getString("message"));
        assertNull(started());
    }
}
