/*
 * Spinner listener for the carried-out-by row: it reads the chosen entry as text, finds the first
 * executor pair whose second value has that name, tells the fragment to set that executor with no
 * executor type, and then writes the text onto the person button.
 */
package app.poop.ui.student.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import app.activities.ChildActivitiesQuery;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public final class ExecutorSpinnerListener implements OnSpinnerItemSelectedListener {
    /**
     * Holds the executors as pairs whose second value is the ExecutedBy to match.
     */
    public final CarriedOutByItem $carriedOutBy;
    public final StudentDetailAdapter.CarriedOutByView $holder;
    public final StudentDetailAdapter parent;

    public ExecutorSpinnerListener(CarriedOutByItem carriedOutByItem, StudentDetailAdapter.CarriedOutByView carriedOutByView, StudentDetailAdapter studentDetailAdapter) {
        this.$carriedOutBy = carriedOutByItem;
        this.$holder = carriedOutByView;
        this.parent = studentDetailAdapter;
    }

    @Override
    public final void onItemSelected(NiceSpinner niceSpinner, View view, int i, long j) {
        CarriedOutByItem carriedOutByItem = this.$carriedOutBy;
        RelativeLayout carriedOutByView = this.$holder;
        StudentDetailAdapter studentDetailAdapter = this.parent;
        // String.valueOf below turns a null entry into "null", so the name compare never sees null
        // text.
        String str = (String) niceSpinner.h_4.a(i);
        Iterable executors = carriedOutByItem.executors;
        // Null executors skip the lookup, but the button label is still set.
        if (executors != null) {
            Iterator it = executors.iterator();
            Object next;
            ChildActivitiesQuery.ExecutedBy executedBy;
            // Finds the first executor whose name matches the selected entry.
            do {
                if (!it.hasNext()) {
                    next = null;
                    // No match leaves next null, so the fragment is not updated.
                    break;
                }
                next = it.next();
                executedBy = (ChildActivitiesQuery.ExecutedBy) ((kotlin.Pair) next).getSecond();
            } while (!Intrinsics.areEqual(executedBy == null ? null : executedBy.name, String.valueOf(str)));
            kotlin.Pair pair = (kotlin.Pair) next;
            if (pair != null) {
                studentDetailAdapter.fragment.updateExecutorType(null, (ChildActivitiesQuery.ExecutedBy) pair.getSecond());
            }
        }
        ((MaterialButton) carriedOutByView.findViewById(R.id.materialButtonExecutorPerson)).setText(String.valueOf(str));
    }
}
