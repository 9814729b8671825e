/*
 * Stand-in for ImageVector's builder, which is also the image it builds: default width in dp,
 * viewport height, tint, open groups (nodes, the root first) and whether it is built; build() builds it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class ImageVectorBuilder {
    public final float defaultWidth;
    public final float viewportHeight;
    public final long tint;
    public final ArrayList nodes = new ArrayList<>();
    public boolean isConsumed;
    public VectorGroup root;

    /**
     * Name, default height, viewport width, blend mode, auto-mirror and the defaults mask are
     * dropped, while the library keeps them on the built image.
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.defaultWidth = defaultWidth;
        this.viewportHeight = viewportHeight;
        this.tint = tint;
        nodes.add(new GroupParams("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, EmptyList.INSTANCE, 512));
    }

    public ImageVectorBuilder build() {
        if(isConsumed) {
            InlineClassHelper.throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while(nodes.size() > 1) {
            GroupParams group = (GroupParams)nodes.remove(nodes.size() - 1);
            ((GroupParams)nodes.get(nodes.size() - 1)).children.add(new VectorGroup(group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, group.clipPathData, group.children));
        }
        GroupParams top = (GroupParams)nodes.get(0);
        root = new VectorGroup(top.name, top.rotate, top.pivotX, top.pivotY, top.scaleX, top.scaleY, top.translationX, top.translationY, top.clipPathData, top.children);
        isConsumed = true;
        return this;
    }
}
