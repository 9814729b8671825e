/*
 * The splash on a tablet portrait screen.
 */
package unnamed;

public final class TabletPortraitMode extends OrientationMode {
    public static final TabletPortraitMode INSTANCE = new TabletPortraitMode();

    private TabletPortraitMode() {
    }
}
