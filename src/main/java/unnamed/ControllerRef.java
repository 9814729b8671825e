/*
 * Points at the owner of a playback controller.
 */
package unnamed;

public final class ControllerRef {
    public final Object owner;

    public ControllerRef(Object owner) {
        this.owner = owner;
    }
}
