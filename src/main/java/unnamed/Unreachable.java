/*
 * Marks a branch that cannot be taken (a when without a match): throws.
 */
package unnamed;

public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new UnexpectedBranchError(0);
    }
}
