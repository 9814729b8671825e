/*
 * The splash's error line (kind 15), shown in place of content that failed to load.
 */
package unnamed;

public final class SplashErrorHelper {
    private SplashErrorHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 15, host -> TextLayout.text("Something went wrong", EmptyModifier.INSTANCE, null,
                ColorUtils.parseColor(null, 0L, host, 384, 2), 0L, null, 0L, TextAligns.centered(), 0L, 0, false, 0, 0, null, host, 0, 0, 261108));
    }
}
