/*
 * The back button of the splash's live preview (kind 8): ic_back at 24 in the primary tint.
 */
package unnamed;

import com.wnapp.id1795890137425.R;

public final class SplashButtonHelper {
    private SplashButtonHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 8, host -> IconDrawer.draw(ComposeAndroidUtilsKt.painterResource(host, R.drawable.ic_back),
                LabelText.of("Back"), SizeModifiers.sizeSquare(EmptyModifier.INSTANCE, 24f), ColorValue.PRIMARY_TINT, host, 3464));
    }
}
