/*
 * Keeps the state of a payment handed to a UPI app, so the page can be restored on return.
 */
package unnamed;

public final class UpiHandler {
    public static String returnUrl;
    public static boolean awaitingUpiResult;
    public final Object owner;

    public UpiHandler(DataObject owner) {
        this.owner = owner;
    }
}
