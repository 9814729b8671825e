package com.evrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class AppAutoLaunchUtilTest {
    private static final String CONFIG = "{\"startUrl\":\"https://example.com/\",\"autoLaunchSettings\":{\"options\":{\"enabled\":true}}}";

    private static AlertDialog askedDialog() {
        AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static int deniedCount() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("auto_app_launch_cache", 0).getInt("OVERLAY_PERMISSION_COUNT", 0);
    }

    @Test
    public void asksForTheOverlayPermissionAtMostTwice() {
        MainActivity activity = AppHarness.launch(CONFIG);
        askedDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertEquals(0, deniedCount());

        for(int i = 1; i <= 2; i++) {
            AppHarness.launch(CONFIG);
            askedDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, deniedCount());
        }
        ShadowDialog.reset();
        AppHarness.launch(CONFIG);
        assertNull(askedDialog());
    }

    @Test
    public void doesNotAskWhenThePermissionIsHeldOrAutoLaunchIsOff() {
        AppHarness.launch("{\"startUrl\":\"https://example.com/\"}");
        assertNull(askedDialog());
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = AppHarness.launch(CONFIG);
        assertNull(askedDialog());
        assertTrue(activity.dataObject.appAutoLaunchUtil != null);
    }
}
