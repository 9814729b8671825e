/*
 * The activity helper of a screen: asks the user to confirm, and opens permission settings.
 */
package unnamed;

import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a screen with a permission launcher bound to its activity and builds localized two-button
 * confirmation dialogs.
 */
public final class DataObjectHelper {
    public final DataObject dataObject;
    public final PermissionLauncher permissionLauncher;

    public DataObjectHelper(DataObject dataObject) {
        this.dataObject = dataObject;
        this.permissionLauncher = new PermissionLauncher(dataObject.activity);
    }

    /**
     * The title, the message and both button labels pass through ArrayUtils.localize. Each button
     * runs its own callback when clicked, and the dialog is shown at once on the screen's
     * activity.
     */
    public void showConfirmDialog(String title, String message, String confirm, String dismiss, Function0<?> onConfirm, Function0<?> onDismiss) {
        new AlertDialog.Builder(dataObject.activity)
                .setTitle(ArrayUtils.localize(title))
                .setMessage(ArrayUtils.localize(message))
                .setPositiveButton(ArrayUtils.localize(confirm), (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(ArrayUtils.localize(dismiss), (dialog, which) -> onDismiss.invoke())
                .show();
    }
}
