/*
 * A navigation destination, named by its route.
 */
package unnamed;

public final class NavDestination {
    public final Object route;

    public NavDestination(Object route) {
        this.route = route;
    }
}
