/*
 * The toggle of the toggled handler.
 */
package unnamed;

public final class HandlerToggle extends ToggleSettings {
}
