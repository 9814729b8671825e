/*
 * An event with its data.
 */
package unnamed;

public final class ListenerEvent {
    public final Object data;

    public ListenerEvent(Object data) {
        this.data = data;
    }
}
