/*
 * A Runnable whose kind picks the work. Kind 3 applies the status and navigation bar styles to
 * the activity's window through the controller, reading dark mode from the decor view's resources.
 */
package unnamed;

import android.view.View;

import androidx.activity.SystemBarStyle;

public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final Object first;
    private final Object second;
    private final Object owner;
    private final Object view;
    private final int kind;

    public IndexedRunnable(Object target, Object first, Object second, Object owner, Object view, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch(kind) {
            case 3: {
                SystemBarStyle status = (SystemBarStyle)first;
                SystemBarStyle navigation = (SystemBarStyle)second;
                View decor = (View)view;
                boolean statusDark = status.getDetectDarkMode$activity_release().invoke(decor.getResources());
                boolean navigationDark = navigation.getDetectDarkMode$activity_release().invoke(decor.getResources());
                ((SystemBarController)target).setUp(status, navigation, ((HostActivity)owner).getWindow(), decor, statusDark, navigationDark);
                break;
            }
        }
    }
}
