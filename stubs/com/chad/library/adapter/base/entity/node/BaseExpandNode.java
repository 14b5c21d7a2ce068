// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library) BaseExpandNode: a node that
// shows its children only while expanded.
package com.chad.library.adapter.base.entity.node;

public abstract class BaseExpandNode extends b.a.a.a.a.i.a.b_2 {
    private boolean isExpanded = true;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
