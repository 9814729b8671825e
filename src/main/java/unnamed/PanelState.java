/*
 * One panel of a window, such as the options menu: its feature id, its menu and whether it is open.
 */
package unnamed;

public final class PanelState {
    public final int featureId;
    public MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId, MenuModel menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
