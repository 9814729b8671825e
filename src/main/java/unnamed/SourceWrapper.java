/*
 * The per-frame callback of a FrameAnimation: advances its play time to the frame time divided
 * by the duration scale.
 */
package unnamed;

public final class SourceWrapper {
    private final FrameAnimation animation;
    private final float scale;

    public SourceWrapper(FrameAnimation animation, float scale) {
        this.animation = animation;
        this.scale = scale;
    }

    public void onFrame(long frameTimeNanos) {
        if(animation.startNanos < 0) {
            animation.startNanos = frameTimeNanos;
        }
        long elapsed = frameTimeNanos - animation.startNanos;
        animation.playTimeNanos = scale == 0f ? elapsed : (long)(elapsed / scale);
        animation.frames++;
    }
}
