/*
 * The OK button of the HTTP authentication dialog (kind 2): answers with the typed user name and
 * password.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Keeps the two text fields and the responder; on any button click, kind 2 reads both fields'
 * current text and passes it to the responder, and any other kind does nothing.
 */
public final class CredentialsListener implements DialogInterface.OnClickListener {
    private final EditText username;
    private final EditText password;
    private final HttpAuthResponder responder;
    private final int kind;

    public CredentialsListener(EditText username, EditText password, HttpAuthResponder responder, int kind) {
        this.username = username;
        this.password = password;
        this.responder = responder;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(kind) {
            case 2:
                // The fields are read at click time, so the values are what the user has typed by
                // then.
                responder.proceed(username.getText().toString(), password.getText().toString());
                break;
        }
    }
}
