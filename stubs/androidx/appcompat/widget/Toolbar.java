/*
 * Stand-in for appcompat's Toolbar, holding only mMenuHostHelper (androidx.core's own), which hands
 * a selected menu item to the menu providers.
 */
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

public class Toolbar {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper(() -> {
    });
}
