/*
 * Stand-in for LocalLifecycleOwner.
 */
package unnamed;

public final class OwnerLocals {
    public static final wo1 LOCAL_OWNER = new wo1("LocalLifecycleOwner");

    private OwnerLocals() {
    }
}
