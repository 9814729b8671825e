/*
 * The splash's loading indicator (kind 14), 48 by 48 in the theme colour.
 */
package unnamed;

public final class SplashLoaderHelper {
    private SplashLoaderHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 14, host -> LayoutNode.emit(host, "Progress", SizeModifiers.sizeSquare(EmptyModifier.INSTANCE, 48f))
                .color = ColorUtils.parseColor(target.getDefaultConfig().themeColor, 0L, host, 384, 2));
    }
}
