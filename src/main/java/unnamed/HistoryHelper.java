/*
 * Records the visited URLs of a screen, once for each change of URL.
 */
package unnamed;

public final class HistoryHelper {
    private HistoryHelper() {
    }

    public static void recordUrl(DataObject dataObject, String url) {
        int size = dataObject.history.size();
        if(url != null && (size == 0 || !url.equals(dataObject.history.get(size - 1)))) {
            dataObject.history.add(url);
        }
    }
}
