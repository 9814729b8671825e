/*
 * Receives the data of events.
 */
package unnamed;

public interface EventListener {
    void onEvent(Object data);
}
