/*
 * The toggle of the service handler.
 */
package unnamed;

public final class ServiceToggle extends ToggleSettings {
}
