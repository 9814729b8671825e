/*
 * Opens a permission settings screen of the system for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class PermissionLauncher {
    public static final int REQUEST_CODE = 1001;
    private final Activity activity;

    public PermissionLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
