/*
 * Builds a custom tab intent; colorBundle holds the toolbar colour extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class TabIntentBuilder {
    public Bundle colorBundle;

    public TabIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A custom tab intent carries a session extra, null when the app has no session.
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(session);
        if(colorBundle != null) {
            intent.putExtras(colorBundle);
        }
        return new TabIntent(intent);
    }
}
