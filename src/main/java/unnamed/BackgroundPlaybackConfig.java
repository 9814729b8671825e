/*
 * The background playback settings.
 */
package unnamed;

public final class BackgroundPlaybackConfig {
    public BackgroundPlaybackSettings settings;
}
