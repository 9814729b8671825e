/*
 * The end of an interaction (Exit); start is the EnterInteraction it ends.
 */
package unnamed;

public final class ExitInteraction implements UiInteraction {
    public final EnterInteraction start;

    public ExitInteraction(EnterInteraction start) {
        this.start = start;
    }
}
