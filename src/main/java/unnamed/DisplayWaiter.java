/*
 * Completes once with the answer to whether a notification is to be shown; the display
 * pipeline awaits result.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class DisplayWaiter {
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred(null);

    public void wake(Object value) {
        result.complete(value);
    }
}
