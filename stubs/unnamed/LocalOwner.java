/*
 * Stand-in for a LifecycleOwner: observers get the owner's lifecycle events ("ON_RESUME",
 * "ON_PAUSE", "ON_DESTROY").
 */
package unnamed;

public interface LocalOwner {
    void addObserver(ComposeFunction1 observer);

    void removeObserver(ComposeFunction1 observer);
}
