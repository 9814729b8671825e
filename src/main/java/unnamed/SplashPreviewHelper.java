/*
 * The splash's previews: the whole splash (kind 9), its logo (10), and its text at the top (11)
 * and at the bottom (12).
 */
package unnamed;

public final class SplashPreviewHelper {
    private SplashPreviewHelper() {
    }

    /**
     * Passes changed with its lowest bit set, as SplashCompositionHelper does, but under group 9.
     */
    public static void previewSplash(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 9, host -> new SplashContentLambda(target).invoke(host, changed | 1));
    }

    public static void previewLogo(DataObject target, ComposerHost composer, int changed) {
        // Reuses SplashIconHelper.logo directly, so the preview follows the same width, height and
        // launcher-icon rules as kind 2.
        SplashUtils.restartable(target, composer, changed, 10, host -> SplashIconHelper.logo(target, host));
    }

    public static void previewTop(DataObject target, ComposerHost composer, int changed) {
        // Same text as kind 4, which centres it; only the alignment inside the box differs.
        SplashUtils.restartable(target, composer, changed, 11, host -> SplashTextHelper.text(target, host, LayoutAlignments.TOP_CENTER));
    }

    public static void previewBottom(DataObject target, ComposerHost composer, int changed) {
        // Group 12 places the text at the bottom centre; otherwise identical to the top preview.
        SplashUtils.restartable(target, composer, changed, 12, host -> SplashTextHelper.text(target, host, LayoutAlignments.BOTTOM_CENTER));
    }
}
