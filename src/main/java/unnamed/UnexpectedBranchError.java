/*
 * Thrown when a when-expression meets a value none of its branches takes.
 */
package unnamed;

public final class UnexpectedBranchError extends RuntimeException {
    public UnexpectedBranchError(int code) {
        super(code == 0 ? "No when branch matched" : "No when branch matched: " + code);
    }
}
