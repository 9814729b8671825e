/*
 * A callback on a screen, by kind: 10 reloads the page when the connection is back, 4 leaves the
 * app (the exit dialog's Exit), 5 goes to the start page (its Home).
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DataObjectCallback implements Function1, DialogInterface.OnClickListener {
    private final DataObject dataObject;
    private final int kind;

    public DataObjectCallback(DataObject dataObject, int kind) {
        this.dataObject = dataObject;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch(kind) {
            case 10:
                if(Boolean.TRUE.equals(value) && dataObject.getWebView() != null) {
                    dataObject.getWebView().reload();
                }
                break;
            case 4:
                dataObject.activity.finish();
                break;
            case 5:
                dataObject.getWebView().loadUrl(dataObject.startUrl);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        invoke(which);
    }
}
