/*
 * Stand-in for the image-vector builder's open group: name, rotation, pivot, scale,
 * translation, clip path nodes and children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupParams {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList<>();

    /**
     * Ignores the mask; Kotlin's defaults constructor would replace each masked argument by its
     * default.
     */
    public GroupParams(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPath, int mask) {
        this.name = name;
        this.rotate = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translateX;
        this.translationY = translateY;
        this.clipPathData = clipPath;
    }
}
