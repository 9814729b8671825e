/*
 * A sparse map keyed by long ids, such as pointer ids.
 */
package unnamed;

import android.util.LongSparseArray;

public final class LongKeyedMap extends LongSparseArray<Object> {
    public LongKeyedMap(Integer capacity) {
        super(capacity != null ? capacity : 10);
    }

    public void set(long key, Object value) {
        put(key, value);
    }
}
