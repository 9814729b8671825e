/*
 * Ends the splash when its configured duration (seconds) has passed (kind 11).
 */
package unnamed;

public final class DurationEffect implements ComposeFunction2 {
    private final DataObject screen;
    private final SplashSettings settings;

    public DurationEffect(DataObject screen, SplashSettings settings, Object continuation, int kind) {
        this.screen = screen;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if(settings != null && settings.duration != null) {
            ((EffectScope)scope).postDelayed(() -> screen.viewModelState.isVisibleState.setValue(Boolean.TRUE), settings.duration * 1000L);
        }
        return UnitResult.INSTANCE;
    }
}
