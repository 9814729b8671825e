/*
 * Completes its future with a value.
 */
package unnamed;

public final class FutureCompleter {
    private final ChainFuture future;

    public FutureCompleter(ChainFuture future) {
        this.future = future;
    }

    public void set(Object value) {
        future.complete(value);
    }
}
