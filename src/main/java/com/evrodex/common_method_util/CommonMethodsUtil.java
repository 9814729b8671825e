/*
 * Holds screen configuration as process-wide static state. Two DataObject slots exist: dataObject
 * for the main screen and tempMainScreenObjects for the live preview.
 * livePreviewActivityVisibleState decides which slot every config getter reads its SplashConfig
 * from. Each getter returns a default (false, or "#FFFFFF" for colors) when the chosen slot, its
 * SplashConfig or the wanted field is null. It never falls back to the other slot.
 */
package com.evrodex.common_method_util;

import unnamed.SplashConfig;
import unnamed.DataObject;

public final class CommonMethodsUtil {
    public static final int $stable = 0;
    /**
     * Chooses which DataObject slot the config getters read; while true, only
     * tempMainScreenObjects counts.
     */
    private static boolean livePreviewActivityVisibleState;
    /**
     * Cleared by updateLivePreviewActivityVisibleState each time the preview turns visible; the
     * plain setter leaves it alone.
     */
    private static boolean livePreviewOnboardingShownInSession;
    public static final CommonMethodsUtil INSTANCE = new CommonMethodsUtil();
    private static DataObject dataObject;
    private static DataObject tempMainScreenObjects;

    private CommonMethodsUtil() {
    }

    public final DataObject getDataObject() {
        return CommonMethodsUtil.dataObject;
    }

    /**
     * Example: with the preview visible and tempMainScreenObjects null, this returns false even if
     * dataObject's config has fullScreen set to true.
     */
    public final boolean getFullScreenCheck() {
        DataObject objects;
        SplashConfig config = null;
        if(this.getLivePreviewActivityVisibleState()) {
            objects = CommonMethodsUtil.tempMainScreenObjects;
            if(objects != null) {
                config = objects.getSplashConfig();
            }

            if(config != null) {
                Boolean fullScreen = config.fullScreen;
                if(fullScreen != null) {
                    return fullScreen.booleanValue();
                }
            }

            return false;
        }

        objects = CommonMethodsUtil.dataObject;
        if(objects != null) {
            config = objects.getSplashConfig();
        }

        if(config != null) {
            Boolean fullScreen = config.fullScreen;
            if(fullScreen != null) {
                return fullScreen.booleanValue();
            }
        }

        return false;
    }

    public final boolean getLivePreviewActivityVisibleState() {
        return CommonMethodsUtil.livePreviewActivityVisibleState;
    }

    public final boolean getLivePreviewOnboardingShownInSession() {
        return CommonMethodsUtil.livePreviewOnboardingShownInSession;
    }

    /**
     * Returns the stored color string as is, without parsing or checking it; a missing value gives
     * "#FFFFFF".
     */
    public final String getNavigationBarColor() {
        DataObject objects;
        SplashConfig config = null;
        if(this.getLivePreviewActivityVisibleState()) {
            objects = CommonMethodsUtil.tempMainScreenObjects;
            if(objects != null) {
                config = objects.getSplashConfig();
            }

            if(config != null) {
                String color = config.navigationBarColor;
                if(color != null) {
                    return color;
                }
            }

            return "#FFFFFF";
        }

        objects = CommonMethodsUtil.dataObject;
        if(objects != null) {
            config = objects.getSplashConfig();
        }

        if(config != null) {
            String color = config.navigationBarColor;
            if(color != null) {
                return color;
            }
        }

        return "#FFFFFF";
    }

    /**
     * Follows the same slot choice and null fallback as getFullScreenCheck, with false as the
     * default.
     */
    public final boolean getPullToRefreshEnabled() {
        DataObject objects;
        SplashConfig config = null;
        if(this.getLivePreviewActivityVisibleState()) {
            objects = CommonMethodsUtil.tempMainScreenObjects;
            if(objects != null) {
                config = objects.getSplashConfig();
            }

            if(config != null) {
                Boolean enabled = config.pullToRefresh;
                if(enabled != null) {
                    return enabled.booleanValue();
                }
            }

            return false;
        }

        objects = CommonMethodsUtil.dataObject;
        if(objects != null) {
            config = objects.getSplashConfig();
        }

        if(config != null) {
            Boolean enabled = config.pullToRefresh;
            if(enabled != null) {
                return enabled.booleanValue();
            }
        }

        return false;
    }

    /**
     * Same slot choice as getNavigationBarColor, reading statusBarColor and falling back to
     * "#FFFFFF".
     */
    public final String getStatusBarColor() {
        DataObject objects;
        SplashConfig config = null;
        if(this.getLivePreviewActivityVisibleState()) {
            objects = CommonMethodsUtil.tempMainScreenObjects;
            if(objects != null) {
                config = objects.getSplashConfig();
            }

            if(config != null) {
                String color = config.statusBarColor;
                if(color != null) {
                    return color;
                }
            }

            return "#FFFFFF";
        }

        objects = CommonMethodsUtil.dataObject;
        if(objects != null) {
            config = objects.getSplashConfig();
        }

        if(config != null) {
            String color = config.statusBarColor;
            if(color != null) {
                return color;
            }
        }

        return "#FFFFFF";
    }

    /**
     * Returns the same field as getTempMainScreenObjects.
     */
    public final DataObject getTempMainScreenObject() {
        return CommonMethodsUtil.tempMainScreenObjects;
    }

    public final DataObject getTempMainScreenObjects() {
        return CommonMethodsUtil.tempMainScreenObjects;
    }

    /**
     * Rejects null through getClass, while setDataObject accepts null and so can clear the main
     * slot.
     */
    public final void initMainScreen(DataObject dataObject) {
        dataObject.getClass();
        CommonMethodsUtil.dataObject = dataObject;
    }

    public final void setDataObject(DataObject dataObject) {
        CommonMethodsUtil.dataObject = dataObject;
    }

    public final void setLivePreviewActivityVisibleState(boolean livePreviewActivityVisibleState) {
        CommonMethodsUtil.livePreviewActivityVisibleState = livePreviewActivityVisibleState;
    }

    public final void setLivePreviewOnboardingShownInSession(boolean livePreviewOnboardingShownInSession) {
        CommonMethodsUtil.livePreviewOnboardingShownInSession = livePreviewOnboardingShownInSession;
    }

    /**
     * Rejects null like initMainScreen; setTempMainScreenObjects below accepts null and can clear
     * the preview slot.
     */
    public final void setTempMainScreenObject(DataObject dataObject) {
        dataObject.getClass();
        CommonMethodsUtil.tempMainScreenObjects = dataObject;
    }

    public final void setTempMainScreenObjects(DataObject dataObject) {
        CommonMethodsUtil.tempMainScreenObjects = dataObject;
    }

    /**
     * Unlike setLivePreviewActivityVisibleState, turning the preview visible here also resets the
     * onboarding flag, so the onboarding can show again in the new preview session; turning it off
     * leaves the flag as it is.
     */
    public final void updateLivePreviewActivityVisibleState(boolean livePreviewActivityVisibleState) {
        CommonMethodsUtil.livePreviewActivityVisibleState = livePreviewActivityVisibleState;
        if(livePreviewActivityVisibleState) {
            CommonMethodsUtil.livePreviewOnboardingShownInSession = false;
        }
    }
}
