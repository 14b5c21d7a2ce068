// Stands in for BaseRecyclerViewAdapterHelper's BaseNodeAdapter under its obfuscated name:
// O() = getItemType, Q() = addNodeProvider.
package b.a.a.a.a;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class c extends BaseNodeAdapter {
    public c(List nodeList, int defaultsMask) {
        super(nodeList, defaultsMask);
    }

    public abstract int O(List<? extends b.a.a.a.a.i.a.b_2> data, int position);

    public void Q(BaseNodeProvider provider) {
        addNodeProvider(provider);
    }

    @Override
    public int getItemType(List<BaseNode> data, int position) {
        return O((List) data, position);
    }
}
