/*
 * The device form and orientation the splash lays out for.
 */
package unnamed;

public abstract class OrientationMode {
}
