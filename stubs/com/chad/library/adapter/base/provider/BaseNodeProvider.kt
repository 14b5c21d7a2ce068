// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library) BaseNodeProvider: one row
// kind of a BaseNodeAdapter (its view type, layout and binding).
package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseNodeProvider {
    private var adapterRef: BaseNodeAdapter? = null

    abstract val itemViewType: Int
    abstract val layoutId: Int

    abstract fun convert(holder: BaseViewHolder, item: BaseNode)

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    fun setAdapter(adapter: BaseNodeAdapter) {
        adapterRef = adapter
    }

    fun getAdapter(): BaseNodeAdapter? = adapterRef
}
