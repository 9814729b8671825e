/*
 * Stand-in for VectorGroup: a group's transform, clip path and children (groups and paths).
 */
package unnamed;

import java.util.List;

public final class h67 {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPath;
    public final List children;

    public h67(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPath, List children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPath = clipPath;
        this.children = children;
    }

    @Override
    public String toString() {
        return "group " + name + " rotate " + rotation + " about (" + pivotX + ", " + pivotY + ") scale (" + scaleX + ", " + scaleY
                + ") translate (" + translateX + ", " + translateY + ")" + (clipPath.isEmpty() ? "" : " clip " + clipPath) + " " + children;
    }
}
