/*
 * Stand-in for appcompat's Toolbar, holding only y0, its menu host: the listeners that handle a
 * selected menu item.
 */
package androidx.appcompat.widget;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class Toolbar {
    public final MenuHost y0 = new MenuHost();

    public static final class MenuHost {
        public final List<MenuItem.OnMenuItemClickListener> listeners = new ArrayList<>();

        // True when a listener handled the item.
        public boolean handleMenuItem(MenuItem item) {
            for(MenuItem.OnMenuItemClickListener listener : listeners) {
                if(listener.onMenuItemClick(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
