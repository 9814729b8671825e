/*
 * Shows a notice by turning its visibility state on; the screen shows notices whose state is on.
 */
package unnamed;

public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    public static void show(AtomicRef visible) {
        visible.updateState(null, Boolean.TRUE);
    }
}
