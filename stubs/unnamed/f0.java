/*
 * Stand-in for the fold step of materializing a modifier (kind 5, the only one): a composed
 * element is replaced by what its factory makes, itself materialized, and chained on.
 */
package unnamed;

public final class f0 implements ComposeFunction2 {
    private final ComposerHostImpl composer;

    public f0(int kind, ComposerHostImpl composer) {
        this.composer = composer;
    }

    @Override
    public Object invoke(Object result, Object element) {
        ModifierElement next = (ModifierElement)element;
        if(next instanceof bw0) {
            next = ComposeAndroidUtilsKt.rememberModifier(composer, (ModifierElement)((bw0)next).factory.invoke(EmptyModifier.INSTANCE, composer, 0));
        }
        return ((ModifierElement)result).chain(next);
    }
}
