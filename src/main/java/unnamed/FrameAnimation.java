/*
 * An animation driven frame by frame: the first frame's time is its start, and each frame sets
 * the play time, scaled by the duration scale, and counts itself.
 */
package unnamed;

public final class FrameAnimation {
    public long startNanos = -1;
    public long playTimeNanos;
    public int frames;
}
