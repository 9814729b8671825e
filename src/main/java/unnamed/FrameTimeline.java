/*
 * The frames of an animation over its duration in milliseconds; the current time runs from its
 * creation and wraps at the duration.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class FrameTimeline {
    public final List<TimelineFrame> frames;
    public int duration;
    private final long start = SystemClock.uptimeMillis();

    public FrameTimeline(List<TimelineFrame> frames, int duration) {
        this.frames = frames;
        this.duration = duration;
    }

    public long currentTime() {
        long elapsed = SystemClock.uptimeMillis() - start;
        return duration > 0 ? elapsed % duration : elapsed;
    }

    public TimelineFrame frameAt(int index) {
        return frames.get(index);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
