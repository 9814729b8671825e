/*
 * Stand-in for the image-vector cache: cz2 (theme, id) -> weak reference to a bz2 entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class dz2 {
    public final Map<Object, Object> a = new HashMap<>();
}
