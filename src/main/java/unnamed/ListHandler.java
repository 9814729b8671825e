/*
 * Handles the configured list of a screen in the live preview.
 */
package unnamed;

public final class ListHandler {
    public final DataObject dataObject;

    public ListHandler(DataObject dataObject) {
        this.dataObject = dataObject;
    }
}
