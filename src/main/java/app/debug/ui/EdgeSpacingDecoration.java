/*
 * Adds a fixed gap to one edge of every RecyclerView item: above it when atStart is set, below it
 * otherwise.
 */
package app.debug.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean atStart;
    public final int spacing;

    public EdgeSpacingDecoration(int spacing, boolean atStart) {
        this.spacing = spacing;
        this.atStart = atStart;
    }

    // Bit 2 of the mask selects the default value (false) for atStart.
    public EdgeSpacingDecoration(int spacing, boolean atStart, int defaultsMask) {
        // For a mask of 2 or 3 the passed atStart is ignored and false is used; for 0 or 1 the
        // passed value is kept.
        boolean start = (defaultsMask & 2) != 0 ? false : atStart;
        this.spacing = spacing;
        this.atStart = start;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Resetting all four sides first keeps the other edges at zero, since the Rect may hold
        // earlier values.
        outRect.set(0, 0, 0, 0);
        if (this.atStart) {
            outRect.top = this.spacing;
        } else {
            outRect.bottom = this.spacing;
        }
    }
}
