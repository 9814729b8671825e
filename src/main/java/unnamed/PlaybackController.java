/*
 * Handles playback requests.
 */
package unnamed;

public interface PlaybackController {
    void handle(PlaybackRequest request);
}
