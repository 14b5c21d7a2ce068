/*
 * A two-argument Kotlin function that takes a row view and a position. It copies the checked state
 * that the adapter's h_4 holds for that position into the matching RecipientItem's selected flag.
 */
package app.alnotix.selectclass.ui;

import android.view.View;

import app.compose.broadcast.RecipientItem;

import com.privivio.privivio.ui.alnotix.selectclass.SelectClassFragment;

import kotlin.Unit;
import q.v.b.Function2;
import q.v.c.Lambda;

public final class CheckedStateUpdater extends Lambda implements Function2 {
    public final SelectClassFragment fragment;

    public CheckedStateUpdater(SelectClassFragment fragment) {
        // The 2 passed up is the function's arity, matching the two arguments invoke receives.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object viewArg, Object positionArg) {
        View view = (View) viewArg;
        int position = ((Number) positionArg).intValue();
        // The position indexes the adapter's e_3 list, the same list ClassroomAdapter binds rows
        // from.
        Object item = fragment.getAdapter().e_3.get(position);
        ((RecipientItem) item).selected = fragment.getAdapter().h_4.get(position, false);
        // Kotlin's Function2 must return a value, so Unit stands in for a void result.
        return Unit.INSTANCE;
    }
}
