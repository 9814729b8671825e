/*
 * Stand-in for the image-vector builder's open group: name (a), rotation, pivot, scale and
 * translation (b-h), clip path nodes (i) and children (j).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class yy2 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final List i;
    public final ArrayList j = new ArrayList<>();

    public yy2(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPath, int mask) {
        this.a = name;
        this.b = rotation;
        this.c = pivotX;
        this.d = pivotY;
        this.e = scaleX;
        this.f = scaleY;
        this.g = translateX;
        this.h = translateY;
        this.i = clipPath;
    }
}
