/*
 * Stand-in for the view-interop holder: an Android View placed in the composition.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class n87 extends View {
    public n87(Context context) {
        super(context);
    }
}
