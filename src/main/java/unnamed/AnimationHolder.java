/*
 * Holds the animatable that a holder animation drives.
 */
package unnamed;

public final class AnimationHolder {
    public final Object animatable;

    public AnimationHolder(Object animatable) {
        this.animatable = animatable;
    }
}
