/*
 * A player, with the controller that handles its requests.
 */
package unnamed;

public final class PlayerHost {
    public final PlaybackController controller;

    public PlayerHost(PlaybackController controller) {
        this.controller = controller;
    }
}
