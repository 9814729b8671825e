/*
 * A custom tab intent, launched for a URL.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Wraps a built custom-tab Intent; launch puts the URL into the intent's data and starts it from
 * the given activity.
 */
public final class TabIntent {
    public final Object intent;

    public TabIntent(Intent intent) {
        this.intent = intent;
    }

    public void launch(Activity activity, Uri url) {
        Intent tab = (Intent)intent;
        tab.setData(url);
        activity.startActivity(tab);
    }
}
