/*
 * The splash logo (kind 2): the splash icon, or the launcher icon with useLauncherIcon, at the
 * configured size or 200 by 200.
 */
package unnamed;

import com.wnapp.id1795890137425.R;

public final class SplashIconHelper {
    private SplashIconHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        // Opens restart group 2 around logo, so a state change reruns only the logo and not the
        // whole splash.
        SplashUtils.restartable(target, composer, changed, 2, host -> logo(target, host));
    }

    /**
     * Package-private so the logo preview (kind 10) can draw the same logo inside its own group.
     */
    static void logo(DataObject target, ComposerHost composer) {
        SplashSettings settings = target.getDefaultConfig().settings;
        boolean launcher = settings != null && Boolean.TRUE.equals(settings.useLauncherIcon);
        // Both sides must be set; a width of 120 with no height falls back to 200 by 200.
        ModifierElement size = settings != null && settings.logoWidth != null && settings.logoHeight != null
                ? SizeModifiers.size(EmptyModifier.INSTANCE, settings.logoWidth.floatValue(), settings.logoHeight.floatValue())
                : SizeModifiers.sizeSquare(EmptyModifier.INSTANCE, 200f);
        // renderImage draws nothing for resource 0.
        SplashUtils.renderImage(target, launcher ? R.mipmap.ic_launcher : R.drawable.splashicon, size, composer, 8);
    }
}
