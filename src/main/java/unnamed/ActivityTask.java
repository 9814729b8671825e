/*
 * Shows or hides the activity's splash screen, on the UI thread.
 */
package unnamed;

import com.evrodex.MainActivity;

public final class ActivityTask implements Runnable {
    private final boolean visible;
    private final MainActivity activity;

    public ActivityTask(boolean visible, MainActivity activity) {
        this.visible = visible;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showSplash(visible);
    }
}
