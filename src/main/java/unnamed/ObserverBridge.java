/*
 * An observer of an AtomicRef that hands each value to its function (kinds 4 and 7 both forward).
 */
package unnamed;

public final class ObserverBridge {
    private final ComposeFunction1 function;

    public ObserverBridge(Object function, int kind) {
        this.function = (ComposeFunction1)function;
    }

    public void onChanged(Object value) {
        function.invoke(value);
    }
}
