/*
 * Stands for null where a channel takes no null.
 */
package unnamed;

public final class NullSymbol {
    public static final Object NULL = new Object();

    private NullSymbol() {
    }
}
