// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library) BaseQuickAdapter; the
// implementation is its obfuscated spelling b.a.a.a.a.a.
package com.chad.library.adapter.base;

import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class BaseQuickAdapter extends b.a.a.a.a.a {
    public BaseQuickAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId, null);
    }
}
