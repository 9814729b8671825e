/*
 * Told when a menu presenter opens a submenu or closes a menu.
 */
package unnamed;

public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuModel subMenu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
