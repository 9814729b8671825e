/*
 * The toggle of the settings module.
 */
package unnamed;

public final class ModuleSettings extends ToggleSettings {
}
