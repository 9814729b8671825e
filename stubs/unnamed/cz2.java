/*
 * Stand-in for the image-vector cache key: a theme and a resource id.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class cz2 {
    private final Resources.Theme theme;
    private final int id;

    public cz2(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cz2 && ((cz2)other).theme == theme && ((cz2)other).id == id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(theme, id);
    }
}
