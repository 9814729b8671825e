/*
 * The end of an interaction (Canceled); start is the PressedInteraction it ends.
 */
package unnamed;

public final class CanceledInteraction implements UiInteraction {
    public final PressedInteraction start;

    public CanceledInteraction(PressedInteraction start) {
        this.start = start;
    }
}
