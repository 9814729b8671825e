/*
 * Tells whether a URL is the offline fallback page, that is, whether the offline screen shows.
 */
package unnamed;

public final class CurrentUrlChecker {
    private CurrentUrlChecker() {
    }

    public static boolean isCurrentUrl(DataObject dataObject, String url) {
        String page = dataObject.getConfig().offlineFallbackPage;
        return page != null && url != null && url.equals(UrlFilter.fallbackUrl(page));
    }
}
