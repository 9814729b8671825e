/*
 * API 35 styler: as API 30, and also takes the navigation bar's divider colour from its scrim,
 * so no system divider line shows between the page and a coloured bar.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

public class SystemBarControllerApi35 extends SystemBarControllerApi30 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarDividerColor(navigationBarStyle.getScrim$activity_release(navigationBarIsDark));
    }
}
