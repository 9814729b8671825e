/*
 * A view that stylus handwriting starts on, with the input method manager of its context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HandwritingTarget {
    public final Object view;

    public HandwritingTarget(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager)((View)view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
