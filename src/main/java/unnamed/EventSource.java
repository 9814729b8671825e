/*
 * The screen's events: URLs to open in the WebView.
 */
package unnamed;

public final class EventSource {
    public final AtomicRef events = new AtomicRef();
}
