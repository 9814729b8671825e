/*
 * Stand-in for the image-vector cache: ImageVectorKey (theme, id) -> weak reference to an ImageVectorEntry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ImageVectorCache {
    public final Map<Object, Object> map = new HashMap<>();
}
