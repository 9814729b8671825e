/*
 * Stand-in for ShaderBrush.
 */
package unnamed;

import android.graphics.Shader;

public final class vb0 extends BrushValue {
    public vb0(Shader shader) {
        super("ShaderBrush(" + shader.getClass().getSimpleName() + ")");
    }
}
