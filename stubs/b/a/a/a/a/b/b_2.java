// Stands in for BaseRecyclerViewAdapterHelper's BaseNodeProvider under its obfuscated name:
// c() = itemViewType, d() = layoutId, a() = convert, f() = onViewHolderCreated.
package b.a.a.a.a.b;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class b_2 extends BaseNodeProvider {
    public abstract int c();

    public abstract int d();

    public abstract void a(BaseViewHolder helper, Object item);

    public void f(BaseViewHolder viewHolder, int viewType) {
    }

    @Override
    public int getItemViewType() {
        return c();
    }

    @Override
    public int getLayoutId() {
        return d();
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        a(holder, item);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        f(viewHolder, viewType);
    }
}
