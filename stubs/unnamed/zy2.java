/*
 * Stand-in for ImageVector's builder, which is also the image it builds: default width in dp,
 * viewport height, tint, open groups (i, the root first) and whether it is built (k); b() builds it.
 */
package unnamed;

import java.util.ArrayList;

public final class zy2 {
    public final float defaultWidth;
    public final float viewportHeight;
    public final long tint;
    public final ArrayList i = new ArrayList<>();
    public boolean k;
    public h67 root;

    public zy2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.defaultWidth = defaultWidth;
        this.viewportHeight = viewportHeight;
        this.tint = tint;
        i.add(new yy2("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, lr1.P, 512));
    }

    public zy2 b() {
        if(k) {
            v33.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while(i.size() > 1) {
            yy2 group = (yy2)i.remove(i.size() - 1);
            ((yy2)i.get(i.size() - 1)).j.add(new h67(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j));
        }
        yy2 top = (yy2)i.get(0);
        root = new h67(top.a, top.b, top.c, top.d, top.e, top.f, top.g, top.h, top.i, top.j);
        k = true;
        return this;
    }
}
