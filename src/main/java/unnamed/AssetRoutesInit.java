/*
 * Builds the routes of the bundled site (kind 0): https://appassets.androidplatform.net/assets/…
 * is served from the app's assets.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AssetRoutesInit implements Function0<Object> {
    private final int kind;
    private final AppWebViewClient owner;

    public AssetRoutesInit(int kind, AppWebViewClient owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 0: {
                AssetRouteList list = new AssetRouteList();
                list.routes.add(new AssetRoute("/assets/", new AssetLoader(owner.webState.activity)));
                return list;
            }
        }
        return null;
    }
}
