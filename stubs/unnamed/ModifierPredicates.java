/*
 * Stand-in holder of the predicate "this element is not a composed modifier" (NOT_COMPOSED).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierPredicates {
    public static final Function1 NOT_COMPOSED = element -> !(element instanceof ComposedModifier);

    private ModifierPredicates() {
    }
}
