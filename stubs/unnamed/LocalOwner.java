/*
 * Stand-in for a LifecycleOwner: observers get the owner's lifecycle events ("ON_RESUME",
 * "ON_PAUSE", "ON_DESTROY").
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LocalOwner {
    void addObserver(Function1 observer);

    void removeObserver(Function1 observer);
}
