/*
 * One route of the bundled site: requests under pathPrefix go to handler.
 */
package unnamed;

public final class AssetRoute {
    public final String pathPrefix;
    public final AssetLoader handler;

    public AssetRoute(String pathPrefix, AssetLoader handler) {
        this.pathPrefix = pathPrefix;
        this.handler = handler;
    }
}
