/*
 * State of a page hook; the screen keeps one per hook.
 */
package unnamed;

public final class HookState {
}
