/*
 * Stand-in for Compose's mutableStateOf.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static Object createState(Object initial) {
        return new MutableStateValue(initial);
    }
}
