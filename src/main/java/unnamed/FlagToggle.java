/*
 * The toggle of the configuration's flag.
 */
package unnamed;

public final class FlagToggle extends ToggleSettings {
}
