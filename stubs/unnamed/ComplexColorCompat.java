/*
 * Stand-in for androidx.core's complex colour: a plain colour here, never a shader.
 */
package unnamed;

import android.graphics.Shader;

public final class ComplexColorCompat {
    private final int color;

    public ComplexColorCompat(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public Shader getShader() {
        return null;
    }
}
