/*
 * Stand-in for appcompat's ActionMenuView, holding only the two fields the app reads:
 * mOnMenuItemClickListener, its item-click listener, and mMenuBuilderCallback, its menu-builder
 * callback.
 */
package androidx.appcompat.widget;

import unnamed.MenuBuilderCallback;

public class ActionMenuView {
    public Object mOnMenuItemClickListener;
    public MenuBuilderCallback mMenuBuilderCallback;
}
