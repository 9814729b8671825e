/*
 * State of the scripts of the current page, made on first use.
 */
package unnamed;

public final class ScriptState {
}
