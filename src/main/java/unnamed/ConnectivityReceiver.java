/*
 * Samples the network type for its monitor on each connectivity change.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkTypeMonitor monitor;

    public ConnectivityReceiver(NetworkTypeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.executor.execute(new TaskRunnable(19, this, context));
    }
}
