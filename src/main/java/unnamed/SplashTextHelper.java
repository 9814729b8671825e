/*
 * The splash text in its colour (kind 4), centred; the previews place it at the top or bottom.
 */
package unnamed;

public final class SplashTextHelper {
    private SplashTextHelper() {
    }

    public static void render(DataObject target, ComposerHost composer, int changed) {
        SplashUtils.restartable(target, composer, changed, 4, host -> text(target, host, LayoutAlignments.CENTER));
    }

    static void text(DataObject target, ComposerHost composer, AlignmentValue alignment) {
        SplashSettings settings = target.getDefaultConfig().settings;
        TextLayout.text(settings != null ? settings.text : null, LayoutAlignments.BOX_SCOPE.align(EmptyModifier.INSTANCE, alignment), null,
                ColorUtils.parseColor(settings != null ? settings.textColor : null, 0L, composer, 384, 2), 0L, null, 0L,
                TextAligns.centered(), 0L, 0, false, 0, 0, null, composer, 0, 0, 261108);
    }
}
