/*
 * Renders to an output.
 */
package unnamed;

public interface OutputRenderer {
    void setOutput(RenderOutput output);
}
