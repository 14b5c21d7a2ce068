// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library) BaseNodeAdapter: flattens a
// tree of BaseNode into rows (children follow their parent; a BaseExpandNode's only while
// expanded) and creates and binds each row through the BaseNodeProvider registered for the row's
// item type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseNodeAdapter extends BaseQuickAdapter {
    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter(List nodeList) {
        super(0, null);
        if (nodeList != null) d = flatten(nodeList);
    }

    public BaseNodeAdapter() {
        this(null);
    }

    /** The Kotlin default-argument constructor (mask bit 1: no list). */
    public BaseNodeAdapter(List nodeList, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : nodeList);
    }

    public void addNodeProvider(BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    public BaseNodeProvider getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    // The library declares getItemType abstract, so each subclass must supply it; here it falls
    // back to getDefItemViewType.
    public int getItemType(List<BaseNode> data, int position) {
        return getDefItemViewType(position);
    }

    // Unlike the library, a node's footer (NodeFooterImp) is never added after its children here,
    // so the rows hold only nodes and their expanded children.
    private static List flatten(Collection nodes) {
        List out = new ArrayList();
        for (Object o : nodes) {
            out.add(o);
            BaseNode node = (BaseNode) o;
            List children = node.getChildNode();
            boolean open = !(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded();
            if (children != null && open) out.addAll(flatten(children));
        }
        return out;
    }

    @Override
    public void setList(Collection list) {
        super.setList(list == null ? null : flatten(list));
    }

    @Override
    public void setNewInstance(List list) {
        super.setNewInstance(list == null ? null : flatten(list));
    }

    /** Position of the parent of node in the rows, or -1 for a top-level node. */
    public int findParentNode(BaseNode node) {
        int position = d.indexOf(node);
        for (int i = position - 1; i >= 0; i--) {
            List children = ((BaseNode) d.get(i)).getChildNode();
            if (children != null && children.contains(node)) return i;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers || position - headers >= d.size()) return super.getItemViewType(position);
        return getItemType((List<BaseNode>) d, position - headers);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseNodeProvider provider = providers.get(viewType);
        if (provider == null) throw new IllegalStateException("ViewType: " + viewType + " no such provider found");
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false));
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        BaseNodeProvider provider = providers.get(viewType);
        if (provider != null) provider.onViewHolderCreated(viewHolder, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        providers.get(holder.getItemViewType()).convert(holder, (BaseNode) item);
    }
}
