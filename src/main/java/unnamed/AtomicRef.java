/*
 * An observable value that is swapped atomically; updateState(null, v) and post(v) set it outright,
 * as a state flow's setter does.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRef extends AtomicReference<Object> {
    public AtomicRef() {
    }

    public AtomicRef(Object value) {
        super(value);
    }

    public Object getValue() {
        return get();
    }

    public boolean updateState(Object expect, Object value) {
        if(expect == null) {
            set(value);
            return true;
        }
        return compareAndSet(expect, value);
    }

    public void post(Object value) {
        set(value);
    }
}
