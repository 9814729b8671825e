/*
 * Publishes the URLs of started and finished pages.
 */
package unnamed;

public final class PageTracker {
    public final AtomicRef startedUrl = new AtomicRef();
    public final AtomicRef finishedUrl = new AtomicRef();
}
