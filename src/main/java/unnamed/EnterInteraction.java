/*
 * The start of an interaction (Enter).
 */
package unnamed;

public final class EnterInteraction implements UiInteraction {
}
