/*
 * Back in the live preview closes it (kind 15).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewBackAction implements Function0 {
    private final DataObject screen;

    public PreviewBackAction(DataObject screen, int kind) {
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        screen.activity.finish();
        return Unit.INSTANCE;
    }
}
