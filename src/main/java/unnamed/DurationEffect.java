/*
 * Ends the splash when its configured duration (seconds) has passed (kind 11).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine effect that, when the splash has a duration, schedules the visible state to become
 * true after that many seconds.
 */
public final class DurationEffect implements Function2 {
    private final DataObject screen;
    private final SplashSettings settings;

    public DurationEffect(DataObject screen, SplashSettings settings, Object continuation, int kind) {
        this.screen = screen;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Without settings or a duration, nothing is scheduled. For example, a duration of 3 posts
        // the update after 3 * 1000L = 3000 ms.
        if(settings != null && settings.duration != null) {
            ((EffectScope)scope).postDelayed(() -> screen.viewModelState.isVisibleState.setValue(Boolean.TRUE), settings.duration * 1000L);
        }
        return Unit.INSTANCE;
    }
}
