/*
 * The clock that a cache reads; DEFAULT is the system clock.
 */
package unnamed;

public enum TimeSourceKind {
    DEFAULT
}
