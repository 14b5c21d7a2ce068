/*
 * Click handler for a whole parent row that toggles the selection of the parent bound to that row
 * when the listener was created.
 */
package app.ui.selectparent;

import android.view.View;

import com.privivio.privivio.data.classes.Parent;

import q.v.c.Intrinsics;

public final class ParentClickListener implements View.OnClickListener {
    public final ParentAdapter.ParentItemView parentView;
    public final Parent item;

    public ParentClickListener(ParentAdapter.ParentItemView parentView, Parent item) {
        super();
        this.parentView = parentView;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ParentAdapter.ParentItemView parentView = this.parentView;
        Parent item = this.item;
        Intrinsics.e(parentView, "this$0");
        Intrinsics.e(item, "$item");
        parentView.toggleSelection(item);
    }
}
