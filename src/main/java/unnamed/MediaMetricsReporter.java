/*
 * Reports media playback metrics to a playback session.
 */
package unnamed;

public final class MediaMetricsReporter {
    public final android.media.metrics.PlaybackSession playbackSession;

    public MediaMetricsReporter(android.media.metrics.PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
