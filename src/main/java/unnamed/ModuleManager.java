/*
 * A manager of the screen's modules.
 */
package unnamed;

public final class ModuleManager {
}
