package app.debug.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing between items of a two-column grid.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Two columns: the spacing is split between neighbouring columns and added above every row but the first.
        int column = position % 2;
        int spacing = this.spacing;
        // The gap between the two columns is always exactly spacing. With spacing 10, column 0
        // gets left 0, right 5 and column 1 gets left 5, right 0. With spacing 11 the two sides
        // are 6 and 5.
        outRect.left = (column * spacing) / 2;
        outRect.right = spacing - (((column + 1) * spacing) / 2);
        // Positions 0 and 1 form the first row, so they get no top offset.
        if (position >= 2) {
            outRect.top = spacing;
        }
    }
}
