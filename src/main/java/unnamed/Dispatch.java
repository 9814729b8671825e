/*
 * Publishes the successful requests of a release build to whoever collects them; the last one is
 * replayed to a new collector.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Dispatch {
    public static final MutableSharedFlow<SyncRequest> requests = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.DROP_OLDEST);

    private Dispatch() {
    }

    public static void send(SyncRequest request) {
        requests.tryEmit(request);
    }
}
