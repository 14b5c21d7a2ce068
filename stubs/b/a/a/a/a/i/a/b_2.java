// Stands in for BaseRecyclerViewAdapterHelper's BaseNode under its obfuscated name: the same
// class as com.chad.library.adapter.base.entity.node.BaseNode, with children of this type.
package b.a.a.a.a.i.a;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public abstract class b_2 extends BaseNode {
    @Override
    public List<? extends b_2> getChildNode() {
        return null;
    }
}
