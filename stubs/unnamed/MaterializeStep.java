/*
 * Stand-in for the fold step of materializing a modifier (kind 5, the only one): a composed
 * element is replaced by what its factory makes, itself materialized, and chained on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaterializeStep implements Function2 {
    private final ComposerHostImpl composer;

    public MaterializeStep(int kind, ComposerHostImpl composer) {
        this.composer = composer;
    }

    @Override
    public Object invoke(Object result, Object element) {
        ModifierElement next = (ModifierElement)element;
        if(next instanceof ComposedModifier) {
            next = ComposeAndroidUtilsKt.rememberModifier(composer, (ModifierElement)((ComposedModifier)next).factory.invoke(EmptyModifier.INSTANCE, composer, 0));
        }
        return ((ModifierElement)result).chain(next);
    }
}
