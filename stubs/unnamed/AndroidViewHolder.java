/*
 * Stand-in for the view-interop holder: an Android View placed in the composition.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class AndroidViewHolder extends View {
    public AndroidViewHolder(Context context) {
        super(context);
    }
}
