/*
 * An animation spec: how long one animation runs.
 */
package unnamed;

public final class MotionSpec {
    public final long durationMillis;

    public MotionSpec(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
