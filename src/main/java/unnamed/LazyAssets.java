/*
 * A value made by its initializer on first use and kept after that.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyAssets {
    private Function0<?> initializer;
    private Object value;

    public LazyAssets(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if(initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
