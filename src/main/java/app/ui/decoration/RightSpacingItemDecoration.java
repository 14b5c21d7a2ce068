/*
 * Adds the same gap to the right of every item and no offset on any other side, as in a horizontal
 * row of items.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RightSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public RightSpacingItemDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(
            @NonNull final Rect outRect,
            @NonNull final View view,
            @NonNull final RecyclerView parent,
            @NonNull final RecyclerView.State state
    ) {
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) view.getLayoutParams();

        final int position = params.getViewAdapterPosition();

        // Every side is cleared before the right one is set, so left, top and bottom stay 0
        // whatever the rect held before.
        outRect.set(0, 0, 0, 0);
        outRect.right = spacing;
    }
}
