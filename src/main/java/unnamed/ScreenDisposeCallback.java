/*
 * When the splash leaves the composition, the screen no longer counts it as showing (kind 14).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScreenDisposeCallback implements Function1 {
    private final DataObject screen;

    public ScreenDisposeCallback(DataObject screen, int kind) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope) {
        return (Runnable)() -> screen.splashVisible = false;
    }
}
