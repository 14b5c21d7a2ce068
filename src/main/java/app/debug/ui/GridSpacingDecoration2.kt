package app.debug.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration2(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).b()

        outRect.top = 0
        outRect.right = 0
        outRect.bottom = 0
        // Only the left edge is offset: zero when e is 0, else spacing. Non-grid params make this
        // cast throw.
        outRect.left = if ((view.layoutParams as GridLayoutManager.LayoutParams).e == 0) 0 else spacing
    }
}
