/*
 * The pages the script injector has served, by WebView id.
 */
package unnamed;

import java.util.HashMap;

public final class ScriptRegistry {
    public final HashMap<String, String> entries = new HashMap<>();
}
