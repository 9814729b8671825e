/*
 * Observes configuration changes of an activity and hands them to its delegate.
 */
package unnamed;

public final class ConfigurationObserver {
    public final ConfigApplier delegate;

    public ConfigurationObserver(ConfigApplier delegate) {
        this.delegate = delegate;
    }
}
