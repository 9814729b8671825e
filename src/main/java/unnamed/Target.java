/*
 * An anchor a Throttler can settle on, at its offset.
 */
package unnamed;

public final class Target {
    public final float offset;

    public Target(float offset) {
        this.offset = offset;
    }
}
