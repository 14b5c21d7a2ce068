/*
 * Tree node that carries a depth and an optional child list; getChildNode returns that list, so a
 * null list means no children.
 */
package app.activity.create;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public final class ExpandableNode extends ChildNodeBase {
    public int depth;
    public List<BaseNode> children;

    public ExpandableNode(int depth, List<BaseNode> children) {
        this.depth = depth;
        this.children = children;
    }

    public ExpandableNode() {
        // The no-argument form uses depth 1 and no children.
        int defaultDepth = 1;
        List defaultChildren = null;
        this.depth = defaultDepth;
        this.children = defaultChildren;
    }

    // Bits in mask select the default value for the matching argument.
    public ExpandableNode(int depth, List children, int mask) {
        // For example, mask 3 gives depth 1 and null children whatever was passed, while mask 1
        // keeps the given children.
        int resolvedDepth = (mask & 1) != 0 ? 1 : depth;
        List resolvedChildren = (mask & 2) != 0 ? null : children;
        this.depth = resolvedDepth;
        this.children = resolvedChildren;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return (List) this.children;
    }
}
