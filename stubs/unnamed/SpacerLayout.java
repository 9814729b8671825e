/*
 * Stand-in for the Spacer composable.
 */
package unnamed;

public final class SpacerLayout {
    private SpacerLayout() {
    }

    public static void spacer(ComposerHost composer, ModifierElement modifier) {
        LayoutNode.emit(composer, "Spacer", modifier);
    }
}
