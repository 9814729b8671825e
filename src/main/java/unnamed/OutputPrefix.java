/*
 * What a key puts before its output: TINK and CRUNCHY prefix the key id, RAW adds nothing.
 */
package unnamed;

public enum OutputPrefix {
    UNKNOWN_PREFIX,
    TINK,
    CRUNCHY,
    RAW
}
