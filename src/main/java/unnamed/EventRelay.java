/*
 * Relays load and buffer events to a listener.
 */
package unnamed;

/**
 * Forwards load and buffer events to one listener, passing each event object itself as the data.
 */
public final class EventRelay {
    public final EventListener listener;

    public EventRelay(EventListener listener) {
        this.listener = listener;
    }

    public static void relayLoadEvent(EventRelay relay, LoadEvents.Event event) {
        relay.listener.onEvent(event);
    }

    public static void relayBufferEvent(EventRelay relay, BufferEvents.Event event) {
        relay.listener.onEvent(event);
    }
}
