/*
 * Asks the user for the draw-over-other-apps permission, which the dialog text ties to launching
 * after the device restarts. requestOverlayPermission reads a denial count from the
 * "auto_app_launch_cache" preferences. If the permission is missing and the count is below 2, it
 * shows a confirm dialog. The Grant action (onGrant) sends the overlay settings intent to the
 * activity helper's permission launcher, and the Deny action (onDeny) stores the count plus one.
 * The two public static wrappers give IndexedAction a way to reach the private lambdas.
 */
package com.evrodex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

import unnamed.DataObject;
import unnamed.IndexedAction;
import unnamed.IntHolder;

public final class AppAutoLaunchUtil {
    /**
     * Preference key for the denial count, shared by the read in requestOverlayPermission and the
     * write in the deny lambda.
     */
    private final String OVERLAY_PERMISSION_COUNT_CACHE_NAME;
    private final DataObject dataObjects;
    public static final int $stable = 8;

    public AppAutoLaunchUtil(DataObject dataObjects) {
        super();
        this.dataObjects = dataObjects;
        this.OVERLAY_PERMISSION_COUNT_CACHE_NAME = "OVERLAY_PERMISSION_COUNT";
    }

    public static Unit onDeny(AppAutoLaunchUtil appAutoLaunchUtil, IntHolder overLayPermissionRequestCount) {
        return saveDenialCount(appAutoLaunchUtil, overLayPermissionRequestCount);
    }

    public static Unit onGrant(AppAutoLaunchUtil appAutoLaunchUtil, Intent intent) {
        return launchOverlaySettings(appAutoLaunchUtil, intent);
    }

    public final DataObject getDataObjects() {
        return this.dataObjects;
    }

    public final String getOVERLAY_PERMISSION_COUNT_CACHE_NAME() {
        return this.OVERLAY_PERMISSION_COUNT_CACHE_NAME;
    }

    /**
     * Granting leaves the stored count unchanged, so the dialog can appear again while the
     * permission is still missing.
     */
    private static final Unit launchOverlaySettings(AppAutoLaunchUtil appAutoLaunchUtil, Intent intent) {
        appAutoLaunchUtil.dataObjects.activityHelper.permissionLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    private static final Unit saveDenialCount(AppAutoLaunchUtil appAutoLaunchUtil, IntHolder overLayPermissionRequestCount) {
        Context context = appAutoLaunchUtil.dataObjects.context;
        // Writes the count read at request time plus one; apply saves in the background. With a
        // stored 1, a denial writes 2, and the check of value < 2 then stops all later dialogs.
        context.getSharedPreferences("auto_app_launch_cache", 0).edit().putInt(appAutoLaunchUtil.OVERLAY_PERMISSION_COUNT_CACHE_NAME, overLayPermissionRequestCount.value + 1).apply();
        return Unit.INSTANCE;
    }

    public final void requestOverlayPermission() {
        try {
            // The count is held in an IntHolder so the deny action can carry the value that was
            // read here.
            IntHolder overLayPermissionRequestCount = new IntHolder();
            Context context = this.dataObjects.context;
            // A missing key reads as 0, so a fresh install can ask twice.
            overLayPermissionRequestCount.value = context.getSharedPreferences("auto_app_launch_cache", 0).getInt(this.OVERLAY_PERMISSION_COUNT_CACHE_NAME, 0);
            // Asks at most twice; each denial raises the stored count
            if(!Settings.canDrawOverlays(this.dataObjects.activity) && overLayPermissionRequestCount.value < 2) {
                // The "package:" URI points the settings screen at this app's own entry.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.dataObjects.activity.getPackageName()));
                this.dataObjects.activityHelper.showConfirmDialog("Permission required", "This app needs permission to display over other apps to launch automatically after your device restarts. This permission is safe and won\'t affect other apps.", "Grant", "Deny", new IndexedAction(3, this, intent), new IndexedAction(4, this, overLayPermissionRequestCount));
            }

        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}
