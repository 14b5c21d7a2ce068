// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library) BaseNode: a tree node whose
// children (null for a leaf) are flattened into the list by BaseNodeAdapter.
package com.chad.library.adapter.base.entity.node;

import java.util.List;

public abstract class BaseNode {
    public abstract List<? extends BaseNode> getChildNode();
}
