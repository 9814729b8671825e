/*
 * Whether the page keeps playing in the background.
 */
package unnamed;

public final class BackgroundPlaybackSettings {
    public Boolean enabled;
}
