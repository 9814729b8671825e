/*
 * Stand-in for Compose's composition-local map: the values provided to a composition.
 */
package unnamed;

import java.util.HashMap;

public final class LocalMap extends HashMap<Object, Object> {
}
