/*
 * The end of an interaction (Lost); start is the GainedInteraction it ends.
 */
package unnamed;

public final class LostInteraction implements UiInteraction {
    public final GainedInteraction start;

    public LostInteraction(GainedInteraction start) {
        this.start = start;
    }
}
