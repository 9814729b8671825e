/*
 * Stand-in for LocalLifecycleOwner.
 */
package unnamed;

public final class OwnerLocals {
    /**
     * A named key with no default, unlike LocalLifecycleOwner, whose default throws when no owner
     * is provided.
     */
    public static final CompositionLocal LOCAL_OWNER = new CompositionLocal("LocalLifecycleOwner");

    private OwnerLocals() {
    }
}
