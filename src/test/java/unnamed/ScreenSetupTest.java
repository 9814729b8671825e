/*
 * Checks how MainActivity sets up its screen from the launch JSON: the handlers and modules each
 * toggle creates, window flags, JavaScript bridges added in live preview, the deep link taken from
 * the launch intent, and the exit dialog on back. Live preview state is global in
 * CommonMethodsUtil and is switched off after every test so it cannot carry into the next one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import com.evrodex.AppHarness;
import com.evrodex.MainActivity;
import com.evrodex.common_method_util.CommonMethodsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenSetupTest {
    /**
     * Shared enabled-options block taken by most toggle keys.
     */
    private static final String ON = "{\"options\":{\"enabled\":true}}";

    @After
    public void leavePreview() {
        CommonMethodsUtil.INSTANCE.setLivePreviewActivityVisibleState(false);
    }

    private static MainActivity launch(String extraJson) {
        // The start URL carries the /app path that the preview rule in this suite matches.
        return AppHarness.launch("{\"startUrl\":\"https://example.com/app\"" + extraJson + "}");
    }

    @Test
    public void eachToggleCreatesItsHandlerAndTheWindowIsSetUp() {
        // Turns every toggle on at once; each configured key yields its own non-null object, while
        // listHandler and webToNativeInterface stay null without live preview.
        MainActivity activity = launch(",\"handlerToggle\":" + ON + ",\"serviceToggle\":" + ON + ",\"moduleList\":{\"items\":[1]},\"flagToggle\":" + ON
                + ",\"moduleSettings\":" + ON + ",\"callbackSettings\":{\"data\":{\"items\":[1]}},\"moduleToggle\":" + ON + ",\"controllerEnabled\":true"
                + ",\"extraHandlerToggle\":" + ON + ",\"extraModuleToggle\":" + ON + ",\"featureToggle\":{\"enabled\":true},\"windowFlag\":true"
                + ",\"fullScreen\":true,\"observeEvents\":true,\"listSettings\":{\"items\":[1]}");
        DataObject screen = activity.dataObject;
        assertNotNull(screen.toggledHandler);
        assertNotNull(screen.serviceHandler);
        assertNotNull(screen.listModule);
        assertEquals(Boolean.TRUE, screen.getConfig().flagEnabled);
        assertNotNull(screen.settingsModule);
        assertNotNull(screen.callbackHandler);
        assertNotNull(screen.sharedModule);
        assertNotNull(screen.flagController);
        assertNotNull(screen.extraHandler);
        assertNotNull(screen.extraModule);
        assertNotNull(screen.featureAdapter);
        assertNotNull(screen.baseModule);
        assertNull(screen.listHandler);
        assertNull(screen.webToNativeInterface);
        // windowFlag sets keep-screen-on, fullScreen sets the system UI bit tested with 4, and the
        // action bar is absent or hidden.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(4, activity.getWindow().getDecorView().getSystemUiVisibility() & 4);
        assertTrue(activity.getActionBar() == null || !activity.getActionBar().isShowing());

        // observeEvents subscribes the screen to both sources: a posted URL is loaded and a posted
        // true reloads once.
        screen.eventSource.events.post("https://example.com/event");
        assertEquals("https://example.com/event", Shadows.shadowOf(screen.getWebView()).getLastLoadedUrl());
        screen.stateSource.changes.post(Boolean.TRUE);
        assertEquals(1, Shadows.shadowOf(screen.getWebView()).getReloadInvocations());

        // Re-running initWebViewState after turning windowFlag off clears keep-screen-on and drops
        // windowFlagState.
        screen.getConfig().windowFlag = false;
        ComposeAndroidUtilsKt.initWebViewState(screen);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertNull(screen.windowFlagState);
    }

    @Test
    public void livePreviewRegistersTheBridgesWebToNativeOnlyWhereItsRuleMatches() {
        // Preview must be on before launch because bridges are registered during setup.
        CommonMethodsUtil.INSTANCE.setLivePreviewActivityVisibleState(true);
        String rule = ",\"jsInterfaceSettings\":{\"enabled\":true,\"urlPattern\":\"example.com/app\"},\"listSettings\":{\"items\":[1]}"
                + ",\"secondaryHandlerToggle\":" + ON;
        MainActivity activity = launch(rule);
        DataObject screen = activity.dataObject;
        // When the start URL matches urlPattern, both bridges are registered under their
        // JavaScript names and are the same objects the data object holds.
        assertSame(screen.webToNativeInterface, Shadows.shadowOf(screen.getWebView()).getJavascriptInterface("WebToNativeInterface"));
        assertSame(screen.appInterfaceFunction, Shadows.shadowOf(screen.getWebView()).getJavascriptInterface("AppInterfaceFunction"));
        assertNotNull(screen.secondaryHandler);
        assertNotNull(screen.listHandler);
        assertTrue(screen.previewState.getValue() instanceof PreviewState);

        // A start URL outside the pattern keeps AppInterfaceFunction but leaves out
        // WebToNativeInterface.
        activity = AppHarness.launch("{\"startUrl\":\"https://other.test/\"" + rule + "}");
        assertNull(Shadows.shadowOf(activity.dataObject.getWebView()).getJavascriptInterface("WebToNativeInterface"));
        assertNotNull(Shadows.shadowOf(activity.dataObject.getWebView()).getJavascriptInterface("AppInterfaceFunction"));
    }

    @Test
    public void withoutLaunchDataTheLinkTheAppWasOpenedWithIsLoaded() {
        // The intent's data URI wins over the configured start URL for the first load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse("https://example.com/deep"));
        intent.putExtra(MainActivity.CONFIG_EXTRA, "{\"startUrl\":\"https://example.com/\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("https://example.com/deep", Shadows.shadowOf(activity.dataObject.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void theExitDialogFromTheConfigurationAsksOnBack() {
        MainActivity activity = launch(",\"exitDialogMessage\":\"Leave the app?\"");
        // With exitDialogMessage set, back shows a dialog instead of finishing; its neutral button
        // reloads the start URL and its positive button finishes the activity.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/app", Shadows.shadowOf(activity.dataObject.getWebView()).getLastLoadedUrl());
        activity.onBackPressed();
        ((AlertDialog)ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // exitDialogEnabled false skips the dialog, so back finishes at once.
        activity = launch(",\"exitDialogMessage\":\"Leave the app?\",\"exitDialogEnabled\":false");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
