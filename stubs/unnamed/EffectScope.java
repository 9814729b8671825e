/*
 * Stand-in for a launched effect's coroutine scope: work posted on the main thread that stops
 * when the effect is cancelled.
 */
package unnamed;

import android.os.Handler;

public final class EffectScope {
    public boolean active = true;
    private final Handler handler;

    EffectScope(Handler handler) {
        this.handler = handler;
    }

    public void postDelayed(Runnable work, long delayMillis) {
        handler.postDelayed(() -> {
            if(active) {
                work.run();
            }
        }, delayMillis);
    }
}
