/*
 * Takes a position reported from a NiceSpinner, looks up the dose unit at that index, stores it in
 * the fragment's view model and rebuilds the input's dose pair with its old amount and the new
 * unit. The unit list, adapter and input are fixed at construction.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.List;

import org.angmarch.views.NiceSpinner;

public final class DoseSelectionListener implements w.a.a.g_2 {
    public final CreateActivityAdapter adapter;
    /**
     * pos indexes this list directly, so its order must match the spinner's entries; a position
     * past its end throws.
     */
    public final List doses;
    public final ActivityInput input;

    public DoseSelectionListener(List doses, CreateActivityAdapter adapter, ActivityInput input) {
        this.doses = doses;
        this.adapter = adapter;
        this.input = input;
    }

    @Override
    public final void a(final NiceSpinner spinner, final View view, final int pos, final long id) {
        final List forTextWatcher = doses;
        final CreateActivityAdapter createActivityAdapter = this.adapter;
        final ActivityInput activityInput = this.input;
        q.v.c.j_2.e(forTextWatcher, "$doses");
        q.v.c.j_2.e(createActivityAdapter, "this$0");
        q.v.c.j_2.e(activityInput, "$input");
        final ActivityInfoDoseUnit activityInfoDoseUnit = (ActivityInfoDoseUnit)forTextWatcher.get(pos);
        final CreateActivityFragment fragment = createActivityAdapter.fragment;
        fragment.getViewModel().setDoseUnit(activityInfoDoseUnit);
        final kotlin.Pair currentDose = activityInput.dose;
        kotlin.Pair pair;
        // With no pair yet, the input's dose stays null, so a unit picked before any amount is
        // kept only in the view model.
        if (currentDose != null) {
            pair = new kotlin.Pair<>(currentDose.getFirst(), activityInfoDoseUnit);
        } else {
            pair = null;
        }

        activityInput.dose = pair;
        y.a.a.d.d(q.v.c.j_2.j("input = ", activityInput), new Object[0]);
    }
}
