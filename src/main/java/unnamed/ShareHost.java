/*
 * The screen that shares: its activity, which starts the share intents, its configuration, and
 * its WebView, which receives the results.
 */
package unnamed;

import com.evrodex.MainActivity;

public final class ShareHost {
    public final MainActivity activity;
    public final DataObject dataObject;

    public ShareHost(DataObject dataObject) {
        this.activity = dataObject.mainActivity;
        this.dataObject = dataObject;
    }

    public AppConfig config() {
        return dataObject.getConfig();
    }
}
