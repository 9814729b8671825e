/*
 * A notification on its way to display; its display waiter learns whether it is to be shown.
 */
package unnamed;

public final class Notification {
    public final DisplayWaiter displayWaiter = new DisplayWaiter();
}
