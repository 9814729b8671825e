/*
 * Keeps the device's current network type in its own codes: 0 unknown, 1 offline, 2 Wi-Fi,
 * 3 2G, 4 3G, 5 4G, 6 other cellular, 7 Ethernet, 8 other, 9 5G SA, 10 5G NSA. Its receiver samples
 * the type on its executor whenever connectivity changes.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class NetworkTypeMonitor {
    public final Executor executor;
    public volatile int networkType;

    public NetworkTypeMonitor(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
