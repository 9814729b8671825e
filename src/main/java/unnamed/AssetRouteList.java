/*
 * The routes of the bundled site.
 */
package unnamed;

public final class AssetRouteList {
    public final java.util.ArrayList<AssetRoute> routes = new java.util.ArrayList<>();
}
