/*
 * Handles the today button by passing p.b_2.a_4 to TableFragment.setSelectedDate, which stores and
 * shows that date and refreshes the table; the fragment's today label is formatted from the same
 * value.
 */
package app.activity.classroom;

import android.view.View;
import android.view.View.OnClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class TodayClickListener implements OnClickListener {
    public TodayClickListener(TableFragment fragment) {
        this.fragment = fragment;
    }

    public final TableFragment fragment;

    @Override
    public final void onClick(View it) {
        TableFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setSelectedDate(p.b_2.a_4);
    }
}
