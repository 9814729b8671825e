/*
 * The navigation controller: the back stack of the screen's routes.
 */
package unnamed;

public final class ConnectionInfo {
    public final java.util.ArrayList<String> routes = new java.util.ArrayList<>();

    public static void navigate(ConnectionInfo controller, String route) {
        controller.routes.add(route);
    }
}
