// Stands in for BaseRecyclerViewAdapterHelper 3.x BaseQuickAdapter under its obfuscated name, and
// holds its implementation (com.chad.library.adapter.base.BaseQuickAdapter extends it): a
// RecyclerView adapter over the list `d` with optional header and footer rows, binding each item
// through convert(). M() = setList, j() = getDefItemViewType.
package b.a.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class a extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int FOOTER_VIEW = 0x10000333;

    /** The items (without header and footer). */
    public List d;
    /** The item-child click and long-click listeners (j, k) and the child view ids they serve (m_3). */
    public Object j;
    public Object k;
    public final java.util.LinkedHashSet<Integer> m_3 = new java.util.LinkedHashSet<>();
    private final int layoutResId;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;

    public a(int layoutResId, List data) {
        this.layoutResId = layoutResId;
        this.d = data == null ? new ArrayList() : data;
    }

    public List getData() {
        return d;
    }

    public Object getItem(int position) {
        return d.get(position);
    }

    // The list is replaced by a new ArrayList copy, so a list obtained earlier from getData() no
    // longer belongs to the adapter. The library's setList instead clears its own list and adds
    // the new items.
    public void setList(Collection list) {
        d = list == null ? new ArrayList() : new ArrayList(list);
        notifyDataSetChanged();
    }

    public void M(List list) {
        setList(list);
    }

    public void setNewInstance(List list) {
        d = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    public boolean hasHeaderLayout() {
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }

    public boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    public int getHeaderLayoutCount() {
        return hasHeaderLayout() ? 1 : 0;
    }

    public int getFooterLayoutCount() {
        return hasFooterLayout() ? 1 : 0;
    }

    public int addHeaderView(View view) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(view.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(view);
        notifyDataSetChanged();
        return headerLayout.getChildCount() - 1;
    }

    public int addFooterView(View view) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(view.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(view);
        notifyDataSetChanged();
        return footerLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        if (headerLayout != null) {
            headerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (footerLayout != null) {
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    public int j(int position) {
        return getDefItemViewType(position);
    }

    /** Binds one item; position-independent. */
    protected abstract void convert(BaseViewHolder holder, Object item);

    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + d.size() + getFooterLayoutCount();
    }

    // Only header, footer and item types exist here; the library also gives the empty view and the
    // load-more row their own types.
    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        if (position - headers >= d.size()) return FOOTER_VIEW;
        return getDefItemViewType(position - headers);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            LinearLayout layout = viewType == HEADER_VIEW ? headerLayout : footerLayout;
            if (layout.getParent() instanceof ViewGroup) ((ViewGroup) layout.getParent()).removeView(layout);
            return new BaseViewHolder(layout);
        }
        // Only item-child clicks are wired here. Unlike the library, no click or long-click
        // listener is set on itemView, and the child long-click listener k is never attached.
        BaseViewHolder holder = onCreateDefViewHolder(parent, viewType);
        // A tap on a child view of the ids in m_3 reaches the item-child click listener j.
        for (int id : m_3) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                    if (position >= 0 && j instanceof com.chad.library.adapter.base.listener.OnItemChildClickListener) {
                        ((com.chad.library.adapter.base.listener.OnItemChildClickListener) j).onItemChildClick(this, v, position);
                    }
                });
            }
        }
        onItemViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW) return;
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }
}
