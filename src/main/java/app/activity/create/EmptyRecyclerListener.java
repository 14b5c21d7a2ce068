package app.activity.create;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no members of its own; the single shared INSTANCE serves every use.
 */
public final class EmptyRecyclerListener implements RecyclerView.h_2 {
    public static final EmptyRecyclerListener INSTANCE ;
    static {
        INSTANCE = new EmptyRecyclerListener();
    }

    public EmptyRecyclerListener() {
    }
}
