/*
 * The start of an interaction (Gained).
 */
package unnamed;

public final class GainedInteraction implements UiInteraction {
}
