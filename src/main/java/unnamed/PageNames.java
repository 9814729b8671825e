/*
 * The current page URL, kept apart for debug builds.
 */
package unnamed;

public final class PageNames {
    public static final AtomicRef pageUrl = new AtomicRef();
    public static final AtomicRef debugPageUrl = new AtomicRef();
}
