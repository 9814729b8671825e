/*
 * Stand-in holder of the predicate "this element is not a composed modifier" (NOT_COMPOSED).
 */
package unnamed;

public final class ModifierPredicates {
    public static final ComposeFunction1 NOT_COMPOSED = element -> !(element instanceof ComposedModifier);

    private ModifierPredicates() {
    }
}
