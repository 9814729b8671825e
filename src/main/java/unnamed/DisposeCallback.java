/*
 * The splash's lifecycle observer (kind 23): while the splash is composed, the owner's pauses and
 * resumes set the splash's paused state; disposing it stops observing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeCallback implements Function1 {
    private final LocalOwner owner;
    private final DataObject screen;

    public DisposeCallback(int kind, LocalOwner owner, DataObject screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope) {
        Function1 observer = event -> {
            if("ON_PAUSE".equals(event) || "ON_RESUME".equals(event)) {
                screen.viewModelState.pausedState.setValue("ON_PAUSE".equals(event));
            }
            return Unit.INSTANCE;
        };
        owner.addObserver(observer);
        return (Runnable)() -> owner.removeObserver(observer);
    }
}
