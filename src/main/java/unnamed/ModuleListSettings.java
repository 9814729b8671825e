/*
 * The configured list of modules.
 */
package unnamed;

public final class ModuleListSettings extends ListSettings {
}
