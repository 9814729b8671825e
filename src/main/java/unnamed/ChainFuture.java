/*
 * A future completed through the completer that its resolver was given.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class ChainFuture extends AbstractFuture<Object> {
    public FutureCompleter completer;

    void complete(Object value) {
        set(value);
    }
}
