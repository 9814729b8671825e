/*
 * Stand-in for ShaderBrush.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends BrushValue {
    /**
     * Keeps only the shader's class name as text, unlike ShaderBrush, which creates shaders.
     */
    public ShaderBrush(Shader shader) {
        super("ShaderBrush(" + shader.getClass().getSimpleName() + ")");
    }
}
