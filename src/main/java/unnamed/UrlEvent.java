/*
 * A change of the page URL, as published to the event sink.
 */
package unnamed;

public final class UrlEvent {
    public final String url;

    public UrlEvent(String url) {
        this.url = url;
    }
}
