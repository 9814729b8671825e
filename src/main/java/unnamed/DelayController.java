/*
 * Owns the animator that a TimedDelay runs between 0 and its duration.
 */
package unnamed;

public final class DelayController {
    public final AnimatedFloat animator = new AnimatedFloat(0f);
}
