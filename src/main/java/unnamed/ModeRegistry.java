/*
 * The registry of connection modes.
 */
package unnamed;

public final class ModeRegistry {
}
