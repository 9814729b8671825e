/*
 * Keeps the screen on (windowFlag), or lets it turn off again, on the UI thread; the screen's
 * windowFlagState records that the flag is set.
 */
package unnamed;

import android.view.WindowManager;

import com.evrodex.MainActivity;

public final class WindowFlagTask implements Runnable {
    private final boolean set;
    private final MainActivity activity;

    public WindowFlagTask(boolean set, MainActivity activity) {
        this.set = set;
        this.activity = activity;
    }

    @Override
    public void run() {
        if(set) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        activity.dataObject.windowFlagState = set ? Boolean.TRUE : null;
    }
}
