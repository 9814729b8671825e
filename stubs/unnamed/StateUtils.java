/*
 * Stand-ins for collectAsState (a read that subscribes the caller) and Modifier.padding.
 */
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static MutableStateValue remember(MutableStateValue source, ComposerHost composer) {
        source.getValue();
        return source;
    }

    // Each bit of the mask marks a side left at its default, 0 dp.
    public static ModifierElement paddingWithDefaults(ModifierElement modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return padding(modifier, (defaultsMask & 1) != 0 ? 0f : start, (defaultsMask & 2) != 0 ? 0f : top,
                (defaultsMask & 4) != 0 ? 0f : end, (defaultsMask & 8) != 0 ? 0f : bottom);
    }

    public static ModifierElement padding(ModifierElement modifier, float start, float top, float end, float bottom) {
        return modifier.chain(new ModifierElement("padding(" + start + ", " + top + ", " + end + ", " + bottom + ")"));
    }
}
