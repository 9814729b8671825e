/*
 * Shared state of one screen: the configuration it was built from.
 */
package unnamed;

public final class DataObject {
    public SplashConfig config;

    public DataObject(SplashConfig config) {
        this.config = config;
    }

    public SplashConfig getSplashConfig() {
        return config;
    }
}
