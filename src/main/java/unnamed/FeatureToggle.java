/*
 * A feature's on/off setting; it is also the "options" of every toggle.
 */
package unnamed;

public final class FeatureToggle {
    public Boolean enabled;
}
