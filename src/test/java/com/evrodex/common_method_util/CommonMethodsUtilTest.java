package com.evrodex.common_method_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataObject;
import unnamed.SplashConfig;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsUtilTest {
    private final CommonMethodsUtil util = CommonMethodsUtil.INSTANCE;

    @After
    public void reset() {
        util.setDataObject(null);
        util.setTempMainScreenObjects(null);
        util.setLivePreviewActivityVisibleState(false);
    }

    private static DataObject screen(Boolean fullScreen, String statusBarColor) {
        SplashConfig config = new SplashConfig();
        config.fullScreen = fullScreen;
        config.statusBarColor = statusBarColor;
        config.navigationBarColor = statusBarColor;
        config.pullToRefresh = fullScreen;
        return new DataObject(null, config);
    }

    @Test
    public void gettersReadTheMainSlotUnlessThePreviewIsVisible() {
        util.initMainScreen(screen(true, "#112233"));
        util.setTempMainScreenObject(screen(false, "#445566"));
        assertTrue(util.getFullScreenCheck());

        util.updateLivePreviewActivityVisibleState(true);
        assertFalse(util.getFullScreenCheck());
        assertEquals("#445566", util.getNavigationBarColor());
    }

    @Test
    public void gettersFallBackToDefaultsWithoutFallingBackToTheOtherSlot() {
        util.initMainScreen(screen(null, null));
        assertFalse(util.getFullScreenCheck());
        assertEquals("#FFFFFF", util.getStatusBarColor());

        util.initMainScreen(screen(true, "#112233"));
        util.setLivePreviewActivityVisibleState(true);
        assertFalse(util.getPullToRefreshEnabled());
        assertEquals("#FFFFFF", util.getNavigationBarColor());
    }

    @Test
    public void turningThePreviewOnResetsTheOnboardingFlag() {
        util.setLivePreviewOnboardingShownInSession(true);
        util.updateLivePreviewActivityVisibleState(true);
        assertFalse(util.getLivePreviewOnboardingShownInSession());
    }
}
