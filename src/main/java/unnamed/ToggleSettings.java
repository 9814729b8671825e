/*
 * A configuration entry whose options switch a part of the screen on.
 */
package unnamed;

public class ToggleSettings {
    public FeatureToggle options;
}
