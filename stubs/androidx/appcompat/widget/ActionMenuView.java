/*
 * Stand-in for appcompat's ActionMenuView, holding only the two fields the app reads: r0, its
 * item-click listener, and m0, its menu-builder callback.
 */
package androidx.appcompat.widget;

import unnamed.MenuBuilderCallback;

public class ActionMenuView {
    public Object r0;
    public MenuBuilderCallback m0;
}
