/*
 * Stand-in for BackHandler: while in the composition (and enabled) the action is the composer's
 * back action, which the activity's back press runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackHandling {
    private BackHandling() {
    }

    // Bit 0 of the defaults mask leaves enabled at its default, true.
    public static void backHandler(boolean enabled, Function0 action, ComposerHost composer, int changed, int defaults) {
        ComposerHostImpl host = (ComposerHostImpl)composer;
        boolean on = (defaults & 1) != 0 || enabled;
        EffectUtils.disposableEffect(on ? action : null, scope -> {
            host.backAction = on ? action : null;
            return (Runnable)() -> host.backAction = null;
        }, composer);
    }
}
