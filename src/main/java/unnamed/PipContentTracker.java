/*
 * Tracks what the app's pages play, to decide picture-in-picture: while any page has a video
 * playing or a map active, the activity enters picture-in-picture when the user leaves it.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class PipContentTracker {
    private final Activity activity;
    public final HashMap<String, WeakReference<WebView>> webViews = new HashMap<>();
    public final ContentStore contentStore = new ContentStore();
    public boolean autoEnter;

    public PipContentTracker(Activity activity) {
        this.activity = activity;
    }

    public void update() {
        boolean eligible = false;
        for(PageContent content : contentStore.entries.values()) {
            eligible |= content.video != null || content.map != null;
        }
        autoEnter = eligible;
        if(Build.VERSION.SDK_INT >= 31) {
            activity.setPictureInPictureParams(new PictureInPictureParams.Builder().setAutoEnterEnabled(eligible).build());
        }
    }
}
