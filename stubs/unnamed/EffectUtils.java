/*
 * Stand-ins for LaunchedEffect (one or three keys) and DisposableEffect: the composer keeps each
 * under its keys, starts it after the pass and cancels or disposes it when the keys change or it
 * leaves the composition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectUtils {
    private EffectUtils() {
    }

    public static void sideEffect(ComposerHost composer, Function2 effect, Object key) {
        ((ComposerHostImpl)composer).effect(new Object[]{key}, effect, null);
    }

    public static void keyedEffect(Object first, Object second, Object third, Function2 effect, ComposerHost composer) {
        ((ComposerHostImpl)composer).effect(new Object[]{first, second, third}, effect, null);
    }

    // The body returns a Runnable that runs when the effect is disposed.
    public static void disposableEffect(Object key, Function1 effect, ComposerHost composer) {
        ((ComposerHostImpl)composer).effect(new Object[]{key}, null, effect);
    }
}
