/*
 * The splash screen composable: the full splash (SplashContentLambda's body) in its own restart
 * group, restarted as kind 1.
 */
package unnamed;

public final class SplashCompositionHelper {
    private SplashCompositionHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 1, host -> new SplashContentLambda(target).invoke(host, changed | 1));
    }
}
