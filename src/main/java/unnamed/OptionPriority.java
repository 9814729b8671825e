/*
 * The priority a camera option is set at.
 */
package unnamed;

public enum OptionPriority {
    REQUIRED
}
