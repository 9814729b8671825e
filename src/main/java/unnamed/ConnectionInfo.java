/*
 * The navigation controller: the back stack of the screen's routes; its listener hears each change.
 */
package unnamed;

public final class ConnectionInfo {
    public final BackStack backStack = new BackStack();
    public Runnable listener;

    public static void navigate(ConnectionInfo controller, String route) {
        controller.backStack.entries.add(new NavEntry(route));
        controller.changed();
    }

    // Leaves the current route; with none left, the screen is back at its start.
    public void goBack() {
        if(!backStack.entries.isEmpty()) {
            backStack.entries.remove(backStack.entries.size() - 1);
            changed();
        }
    }

    private void changed() {
        if(listener != null) {
            listener.run();
        }
    }
}
