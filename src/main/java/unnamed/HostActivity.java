/*
 * Base of the app's activities: the activity whose window gets the system bar styling, and the
 * lifecycle owner that tells its observers of its resume, pause and destruction.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public class HostActivity extends Activity implements LocalOwner {
    private final List<Function1> observers = new CopyOnWriteArrayList<>();

    @Override
    public void addObserver(Function1 observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(Function1 observer) {
        observers.remove(observer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dispatch("ON_RESUME");
    }

    @Override
    protected void onPause() {
        dispatch("ON_PAUSE");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        dispatch("ON_DESTROY");
        super.onDestroy();
    }

    private void dispatch(String event) {
        for(Function1 observer : observers) {
            observer.invoke(event);
        }
    }
}
