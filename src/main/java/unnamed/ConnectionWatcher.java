/*
 * Watches the connection: a report without a network shows the no-internet screen once, until
 * the connection is back and active is cleared.
 */
package unnamed;

public final class ConnectionWatcher {
    private final DataObject dataObject;
    public boolean active;

    public ConnectionWatcher(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    public void report(Object network) {
        if(network == null && !active) {
            active = true;
            ConnectionInfo.navigate(dataObject.navController, "noInternetScreen");
        }
    }
}
