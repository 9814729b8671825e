/*
 * The splash animation box (kind 6): a centred box filling the screen, holding the animation.
 */
package unnamed;

public final class SplashAnimHelper {
    private SplashAnimHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 6, host -> {
            LayoutNode.open(host, BoxLayout.measurePolicy(LayoutAlignments.CENTER, false).toString(), SizeModifiers.FILL_MAX_SIZE);
            SplashUtils.renderBackground(target, host, 8);
            host.endGroup(true);
        });
    }
}
