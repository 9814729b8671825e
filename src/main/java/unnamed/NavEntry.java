/*
 * One entry of the back stack; its destination names the route.
 */
package unnamed;

public final class NavEntry {
    public final NavDestination destination;

    public NavEntry(String route) {
        this.destination = new NavDestination(route);
    }

    @Override
    public String toString() {
        return "NavEntry(" + destination.route + ")";
    }
}
