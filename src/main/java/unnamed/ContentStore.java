/*
 * The latest page content of each WebView, by WebView key.
 */
package unnamed;

import java.util.HashMap;

public final class ContentStore {
    public final HashMap<String, PageContent> entries = new HashMap<>();
}
