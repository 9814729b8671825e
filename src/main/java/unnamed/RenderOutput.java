/*
 * An output that a renderer draws to.
 */
package unnamed;

public interface RenderOutput {
}
