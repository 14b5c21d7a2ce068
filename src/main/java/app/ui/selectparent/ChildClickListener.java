/*
 * Adapts the child list's two-argument click callback into a selection toggle on the parent row
 * that contains it.
 */
package app.ui.selectparent;

import android.view.View;

import com.privivio.privivio.data.classes.Parent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a child row: toggles the selection of the parent it belongs to.
 */
public final class ChildClickListener extends Lambda implements Function2 {
    public final ParentAdapter.ParentItemView parentView;
    public final Parent item;

    public ChildClickListener(ParentAdapter.ParentItemView parentView, Parent item) {
        super(2);
        this.parentView = parentView;
        this.item = item;
    }

    @Override
    public Object invoke(Object view, Object position) {
        View clickedView = (View) view;
        ((Number) position).intValue();
        Intrinsics.e(clickedView, "$noName_0");
        ParentAdapter.ParentItemView parentView = this.parentView;
        Parent item = this.item;
        int initialIndex = ParentAdapter.ParentItemView.INITIAL_INDEX;
        parentView.toggleSelection(item);
        return Unit.INSTANCE;
    }
}
