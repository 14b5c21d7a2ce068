package app.debug.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration2(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        outRect.top = 0
        outRect.right = 0
        outRect.bottom = 0
        // Only the left edge is offset: zero in the first column, else spacing. Non-grid params make this
        // cast throw.
        outRect.left = if ((view.layoutParams as GridLayoutManager.LayoutParams).spanIndex == 0) 0 else spacing
    }
}
