/*
 * Makes a selection from an input with its parameters and keeps the latest one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SelectionHolder {
    public final AtomicReference<Object> selection = new AtomicReference<>();
    public Object parameters;

    public abstract Object select(SelectionInput input, Object parameters, int flags);
}
