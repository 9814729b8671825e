package com.evrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.evrodex.common_method_util.CommonMethodsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsFromTheBundledConfiguration() throws Exception {
        MainActivity activity = AppHarness.launch(null);
        WebView view = activity.dataObject.currentWebView();
        assertSame(activity.dataObject, CommonMethodsUtil.INSTANCE.getDataObject());
        assertEquals(Color.parseColor("#1565C0"), activity.getWindow().getStatusBarColor());
        assertEquals(Color.WHITE, activity.getWindow().getNavigationBarColor());
        assertTrue(AppHarness.client(activity) instanceof AppWebViewClient);
        assertSame(activity.dataObject.appInterfaceFunction, Shadows.shadowOf(view).getJavascriptInterface("AppInterfaceFunction"));
        assertEquals("https://example.com/", Shadows.shadowOf(view).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, view.getVisibility());

        Start.loadPage(AppHarness.client(activity), view, "https://example.com/");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.dataObject.splashVisible);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
