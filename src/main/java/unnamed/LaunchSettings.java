/*
 * What the app launches with.
 */
package unnamed;

public final class LaunchSettings {
    public LaunchData data;
}
