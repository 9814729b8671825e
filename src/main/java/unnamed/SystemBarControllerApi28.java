/*
 * API 28 styler: also lets the window draw into the short edges of a display cutout.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarControllerApi28 extends SystemBarController {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
