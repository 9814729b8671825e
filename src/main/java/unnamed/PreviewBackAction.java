/*
 * Back in the live preview closes it (kind 15).
 */
package unnamed;

public final class PreviewBackAction implements ComposeFunction0 {
    private final DataObject screen;

    public PreviewBackAction(DataObject screen, int kind) {
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        screen.activity.finish();
        return UnitResult.INSTANCE;
    }
}
