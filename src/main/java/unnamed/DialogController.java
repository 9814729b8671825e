/*
 * The exit dialog: asked on a back press with its message, it offers Exit, Cancel and Home.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evrodex.MainActivity;

public final class DialogController {
    private final MainActivity activity;
    private final String message;
    private final DialogInterface.OnClickListener exit;
    private final DialogInterface.OnClickListener cancel;
    private final DialogInterface.OnClickListener home;
    private final boolean enabled;

    public DialogController(MainActivity activity, String message, DataObjectCallback exit, IndexedCallback cancel, DataObjectCallback home, Boolean enabled, DataObject dataObject) {
        this.activity = activity;
        this.message = message;
        this.exit = exit;
        this.cancel = cancel;
        this.home = home;
        this.enabled = enabled;
    }

    // Shows the dialog when it is on; false when it is off.
    public boolean show() {
        if(enabled) {
            new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("Exit", exit)
                    .setNegativeButton("Cancel", cancel).setNeutralButton("Home", home).show();
        }
        return enabled;
    }
}
