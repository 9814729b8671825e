/*
 * A dialog button; kind 3 is the Cancel button of the HTTP authentication dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    private final int kind;
    private final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(kind) {
            case 3:
                ((HttpAuthResponder)target).cancel();
                break;
        }
    }
}
