/*
 * Hidden child of the decor view that re-runs the system bar update when the configuration
 * changes, so the bars follow a switch between light and dark mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class SystemBarTrackerView extends View {
    private final Runnable updater;

    public SystemBarTrackerView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
