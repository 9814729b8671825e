/*
 * Publishes URL-change events to whoever collects events.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Replays the last event to new collectors and buffers up to 16 more. When the buffer is full the
 * oldest is dropped, so tryEmit always succeeds.
 */
public final class EventSink {
    public final MutableSharedFlow<UrlEvent> events = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.DROP_OLDEST);

    public void emit(UrlEvent event) {
        events.tryEmit(event);
    }
}
