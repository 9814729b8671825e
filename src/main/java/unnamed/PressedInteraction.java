/*
 * The start of an interaction (Pressed).
 */
package unnamed;

public final class PressedInteraction implements UiInteraction {
}
