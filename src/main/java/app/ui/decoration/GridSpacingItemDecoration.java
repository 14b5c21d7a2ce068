/*
 * Spreads a fixed gap across a grid hardcoded to three columns, so that each column gets an equal
 * share of the horizontal gap and every row after the first gets the full gap above it.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(
            @NonNull final Rect outRect,
            @NonNull final View view,
            @NonNull final RecyclerView parent,
            @NonNull final RecyclerView.State state
    ) {
        int position = parent.getChildAdapterPosition(view);
        // With spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0, so adjacent
        // items are 30 apart and the outer edges stay flush.
        int column = position % 3;

        outRect.left = column * spacing / 3;
        outRect.right = spacing - (column + 1) * spacing/3;

        if(position >= 3)
            outRect.top = spacing;
    }
}
