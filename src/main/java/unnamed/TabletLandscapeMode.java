/*
 * The splash on a tablet landscape screen.
 */
package unnamed;

public final class TabletLandscapeMode extends OrientationMode {
    public static final TabletLandscapeMode INSTANCE = new TabletLandscapeMode();

    private TabletLandscapeMode() {
    }
}
