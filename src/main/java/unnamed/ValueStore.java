/*
 * A store of values managed by a composition; it may enter a composition once.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueStore {
    public boolean disposed;
    public boolean entered;
    public Map<Object, Object> values;

    public void start() {
        values = new HashMap<>();
    }
}
