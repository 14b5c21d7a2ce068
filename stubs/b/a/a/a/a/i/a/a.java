// Stands in for BaseRecyclerViewAdapterHelper's BaseExpandNode under its obfuscated name.
package b.a.a.a.a.i.a;

public abstract class a extends com.chad.library.adapter.base.entity.node.BaseExpandNode {
}
