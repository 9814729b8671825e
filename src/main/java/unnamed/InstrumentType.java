/*
 * The kind of instrument a meter builds.
 */
package unnamed;

public enum InstrumentType {
    COUNTER,
    UP_DOWN_COUNTER
}
