/*
 * Stand-in holder of the predicate "this element is not a composed modifier" (h0).
 */
package unnamed;

public final class od {
    public static final ComposeFunction1 h0 = element -> !(element instanceof bw0);

    private od() {
    }
}
