/*
 * The window side of menus: its panels, whether it has an action bar, and closing panels with
 * the window callback told.
 */
package unnamed;

import android.view.Window;

public final class PanelWindowDelegate {
    public final Window window;
    public final boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public PanelWindowDelegate(Window window, boolean hasActionBar) {
        this.window = window;
        this.hasActionBar = hasActionBar;
    }

    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        if(!destroyed && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if(doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
