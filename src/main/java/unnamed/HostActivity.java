/*
 * Base of the app's activities: the activity whose window gets the system bar styling.
 */
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
}
