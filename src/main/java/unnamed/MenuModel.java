/*
 * A menu that knows the root of its submenu chain; the menu framework hands it in.
 */
package unnamed;

import android.view.Menu;

public interface MenuModel extends Menu {
    MenuModel getRootMenu();
}
