/*
 * The activity helper of a screen.
 */
package unnamed;

public final class DataObjectHelper {
    public final DataObject dataObject;

    public DataObjectHelper(DataObject dataObject) {
        this.dataObject = dataObject;
    }
}
