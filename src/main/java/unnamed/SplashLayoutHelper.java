/*
 * The splash backdrop (kind 7): a box filling the screen in the configured background colour.
 */
package unnamed;

public final class SplashLayoutHelper {
    private SplashLayoutHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        // Opens restart group 7; the backdrop holds no children.
        SplashUtils.restartable(target, composer, changed, 7, host -> {
            SplashSettings settings = target.getDefaultConfig().settings;
            // Missing settings or a missing colour both fall back to white.
            String color = settings != null && settings.backgroundColor != null ? settings.backgroundColor : "#FFFFFF";
            // Fills the screen first, then paints the parsed colour as a plain rectangle behind
            // that whole area.
            LayoutNode.emit(host, BoxLayout.measurePolicy(LayoutAlignments.CENTER, false).toString(), SizeModifiers.FILL_MAX_SIZE
                    .chain(BackgroundModifiers.background(EmptyModifier.INSTANCE, ColorUtils.parseColor(color, 0L, host, 384, 2), Shapes.RECTANGLE)));
        });
    }
}
