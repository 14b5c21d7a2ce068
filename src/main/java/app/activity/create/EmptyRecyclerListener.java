package app.activity.create;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws children in their own order; the single shared INSTANCE serves every use.
 */
public final class EmptyRecyclerListener implements RecyclerView.ChildDrawingOrderCallback {
    public static final EmptyRecyclerListener INSTANCE ;
    static {
        INSTANCE = new EmptyRecyclerListener();
    }

    public EmptyRecyclerListener() {
    }

    @Override
    public int onGetChildDrawingOrder(int childCount, int i) {
        return i;
    }
}
