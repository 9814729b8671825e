/*
 * Stand-in for Compose's LayoutNode: one node of the recorded tree (its measure policy names the
 * kind: Box, Column, Text, Image, ...), with its modifier, text, colour, painter, click action and children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    public Object measurePolicy = "Root";
    public ModifierElement modifier = EmptyModifier.INSTANCE;
    public String text;
    public long color;
    public PainterHandle painter;
    public Function0 onClick;
    public List<LayoutNode> children = new ArrayList<>();
    public final NodeChain nodes = new NodeChain();

    // Emits a leaf node of the given kind at the composer's position.
    public static LayoutNode emit(ComposerHost composer, String kind, ModifierElement modifier) {
        LayoutNode node = open(composer, kind, modifier);
        ((ComposerHostImpl)composer).endGroup(true);
        return node;
    }

    // Opens a node whose children follow; endGroup(true) closes it.
    public static LayoutNode open(ComposerHost composer, String kind, ModifierElement modifier) {
        ComposerHostImpl host = (ComposerHostImpl)composer;
        host.startReusableNode();
        if(host.inserting) {
            host.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            host.useNode();
        }
        LayoutNode node = host.currentNode();
        node.measurePolicy = kind;
        node.modifier = ComposeAndroidUtilsKt.rememberModifier(host, modifier);
        return node;
    }

    // The node and its children, one a line, indented by depth.
    public String tree() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        out.append(indent).append(measurePolicy);
        if(text != null) {
            out.append(" \"").append(text).append('"');
        }
        if(color != 0) {
            out.append(" color=").append(ColorValue.hex(color));
        }
        if(painter != null) {
            out.append(" painter=").append(painter);
        }
        if(onClick != null) {
            out.append(" onClick");
        }
        if(modifier != EmptyModifier.INSTANCE) {
            out.append(" modifier=").append(modifier);
        }
        out.append('\n');
        for(LayoutNode child : children) {
            child.print(out, indent + "  ");
        }
    }
}
