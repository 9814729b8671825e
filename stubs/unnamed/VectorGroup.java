/*
 * Stand-in for VectorGroup: a group's children (groups and paths); its transform and clip path
 * are not kept.
 */
package unnamed;

import java.util.List;

public final class VectorGroup {
    public final List children;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPath, List children) {
        this.children = children;
    }
}
