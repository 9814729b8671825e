/*
 * Stand-in for the image-vector cache key: a theme and a resource id.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ImageVectorKey {
    private final Resources.Theme theme;
    private final int id;

    public ImageVectorKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageVectorKey && ((ImageVectorKey)other).theme == theme && ((ImageVectorKey)other).id == id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(theme, id);
    }
}
