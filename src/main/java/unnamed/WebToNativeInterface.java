/*
 * The JavaScript bridge "WebToNativeInterface" of the live preview, for the pages its rules allow.
 */
package unnamed;

public final class WebToNativeInterface {
    public final DataObject dataObject;

    public WebToNativeInterface(DataObject dataObject) {
        this.dataObject = dataObject;
    }
}
