/*
 * The toggle of the extra module.
 */
package unnamed;

public final class ExtraModuleToggle extends ToggleSettings {
}
