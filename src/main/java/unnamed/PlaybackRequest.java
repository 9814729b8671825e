/*
 * A request to a playback controller.
 */
package unnamed;

public interface PlaybackRequest {
}
