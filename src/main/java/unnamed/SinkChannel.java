/*
 * A buffered channel of values; deliver sends one, suspending while the buffer is full.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class SinkChannel {
    public final Channel<Object> values = ChannelKt.Channel(16, BufferOverflow.SUSPEND, null);

    public Object deliver(Continuation<Object> continuation, Object value) {
        return values.send(value, continuation);
    }
}
