/*
 * Stand-in for Compose's Painter; painters here describe what they would draw.
 */
package unnamed;

public abstract class PainterHandle {
}
