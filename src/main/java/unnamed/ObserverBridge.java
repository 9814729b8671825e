/*
 * An observer of an AtomicRef that hands each value to its function (kinds 4 and 7 both forward).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverBridge {
    private final Function1 function;

    public ObserverBridge(Object function, int kind) {
        this.function = (Function1)function;
    }

    public void onChanged(Object value) {
        function.invoke(value);
    }
}
