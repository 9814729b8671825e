/*
 * Applies a new configuration.
 */
package unnamed;

public interface ConfigApplier {
    void applyConfiguration(android.content.res.Configuration configuration);
}
