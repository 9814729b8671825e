/*
 * Applies system bar styling to a host activity's window. On the first call it picks a
 * SystemBarController subclass from the SDK level and caches it in a static field, so every later
 * call and activity shares it. It makes sure the decor view holds one hidden tracker view that can
 * rerun an IndexedRunnable carrying the controller, both styles, the activity and the decor view.
 * It then runs that update once at once, and last lets the controller apply its window-level
 * settings.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.HostActivity;
import unnamed.IndexedRunnable;
import unnamed.SystemBarController;
import unnamed.SystemBarControllerApi28;
import unnamed.SystemBarControllerApi29;
import unnamed.SystemBarControllerApi30;
import unnamed.SystemBarControllerApi35;
import unnamed.SystemBarTrackerView;

public abstract class SystemBarStyling {
    static {
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }

    /**
     * Created on the first call and never reset, so the SDK check runs once per process.
     */
    public static SystemBarController sharedController;

    public static final void enable(final HostActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        SystemBarController styler;
        // Both styles must be non-null; getClass throws NullPointerException before any state
        // changes.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();

        View view = activity.getWindow().getDecorView();
        view.getClass();
        int sdkVersion;
        if(sharedController == null) {
            sdkVersion = Build.VERSION.SDK_INT;
            // Checks run from the highest level down, so SDK 33 fails the 35 test and gets the API
            // 30 controller, and SDK 27 gets the base controller.
            if(sdkVersion >= 35) {
                styler = new SystemBarControllerApi35();
            } else if(sdkVersion >= 30) {
                styler = new SystemBarControllerApi30();
            } else if(sdkVersion >= 29) {
                styler = new SystemBarControllerApi29();
            } else if(sdkVersion >= 28) {
                styler = new SystemBarControllerApi28();
            } else {
                styler = new SystemBarController();
            }

            sharedController = styler;
        }

        SystemBarController controller = sharedController;
        // One runnable holds everything the update needs, so the tracker view can replay the same
        // update later without the caller.
        IndexedRunnable updater = new IndexedRunnable(controller, statusBarStyle, navigationBarStyle, activity, view, 3);
        // Assumes the decor view is a ViewGroup; any other view type throws ClassCastException
        // here.
        ViewGroup decorGroup = (ViewGroup)view;
        int index = 0;
        // Adds a tracker view unless one tagged with a controller is already attached
        while(true) {
            if(index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View trackerView = new SystemBarTrackerView(updater, context);
                // The controller tag is what the search below looks for, so later calls see this
                // tracker and don't add a second one.
                trackerView.setTag(controller);
                // Visibility 8 is View.GONE and drawing is switched off, so the tracker takes no
                // space and is never drawn.
                trackerView.setVisibility(8);
                trackerView.setWillNotDraw(true);
                decorGroup.addView(trackerView);
                break;
            }

            // The index moves on before the null check, and a null child inside the count stops
            // the search with an exception.
            View child = decorGroup.getChildAt(index++);
            if(child == null) {
                throw new IndexOutOfBoundsException();
            }

            // Any child tagged with a controller ends the search, so repeat calls add no tracker;
            // an existing tracker keeps the runnable it was built with.
            if(child.getTag() instanceof SystemBarController) {
                break;
            }
        }

        // Applies the styles now instead of waiting for the tracker, so the first frame already
        // has them.
        updater.run();
        Window window = activity.getWindow();
        window.getClass();
        controller.applyTo(window);
    }
}
