// Stand-in for BaseRecyclerViewAdapterHelper 3.x OnItemChildClickListener: hears a tap on a child
// view of a row (one of the adapter's child click ids), with the row's position in the items.
package com.chad.library.adapter.base.listener;

import android.view.View;

public interface OnItemChildClickListener {
    void onItemChildClick(b.a.a.a.a.a adapter, View view, int position);
}
