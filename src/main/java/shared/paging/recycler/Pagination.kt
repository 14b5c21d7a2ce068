@file:JvmName("PaginationKt")

package shared.paging.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.reflect.KMutableProperty0

/**
 * Loads more at the end of the list: when the last visible row comes within [threshold] rows of
 * the end, and neither [isLoading] nor [hasAllItems] is set, [loadMore] runs.
 */
fun RecyclerView.setupPagination(
    threshold: Int,
    isLoading: KMutableProperty0<Boolean>,
    hasAllItems: KMutableProperty0<Boolean>,
    loadMore: () -> Unit
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy <= 0 && dx <= 0) return
            val manager = recyclerView.layoutManager ?: return
            val lastVisible = when (manager) {
                is LinearLayoutManager -> manager.findLastVisibleItemPosition()
                is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
                else -> return
            }
            if (isLoading.get() || hasAllItems.get()) return
            if (lastVisible >= manager.itemCount - 1 - threshold) {
                loadMore()
            }
        }
    })
}
