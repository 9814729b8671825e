/*
 * Once the content is to show (isVisible true), hides the splash and shows the page (kind 1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityEffect implements Function2 {
    private final DataObject screen;
    private final MutableStateValue isVisible;

    public VisibilityEffect(DataObject screen, MutableStateValue isVisible, Object continuation, int kind) {
        this.screen = screen;
        this.isVisible = isVisible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if(Boolean.TRUE.equals(isVisible.getValue())) {
            screen.activity.runOnUiThread(new ActivityTask(false, screen.activity));
        }
        return Unit.INSTANCE;
    }
}
