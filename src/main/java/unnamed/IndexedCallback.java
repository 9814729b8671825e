/*
 * A dialog button's action, by kind: 18 closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class IndexedCallback implements DialogInterface.OnClickListener {
    private final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(kind == 18) {
            dialog.dismiss();
        }
    }
}
