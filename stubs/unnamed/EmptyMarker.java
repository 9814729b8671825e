/*
 * Stand-in for the composer's "nothing remembered yet" sentinel type.
 */
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {
    }
}
