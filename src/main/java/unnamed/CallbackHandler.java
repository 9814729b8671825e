/*
 * Handles the configured callbacks of a screen.
 */
package unnamed;

public final class CallbackHandler {
    public final DataObject dataObject;

    public CallbackHandler(DataObject dataObject) {
        this.dataObject = dataObject;
    }
}
