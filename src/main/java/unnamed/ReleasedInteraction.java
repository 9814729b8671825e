/*
 * The end of an interaction (Released); start is the PressedInteraction it ends.
 */
package unnamed;

public final class ReleasedInteraction implements UiInteraction {
    public final PressedInteraction start;

    public ReleasedInteraction(PressedInteraction start) {
        this.start = start;
    }
}
