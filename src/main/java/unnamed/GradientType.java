/*
 * The kind of a splash background gradient.
 */
package unnamed;

public enum GradientType {
    LINEAR,
    RADIAL
}
