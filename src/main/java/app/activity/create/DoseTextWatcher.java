/*
 * Keeps the dose amount in step with a text field. Each text change parses the text, stores the
 * number in the fragment's view model, and replaces the input's dose pair with that number and the
 * unit selected in the spinner. Only onTextChanged acts; the other two callbacks are empty.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.ParsingKt;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.List;

import org.angmarch.views.NiceSpinner;

public final class DoseTextWatcher implements TextWatcher {
    public final CreateActivityAdapter adapter;
    /**
     * Read at the spinner's selected index, so it must follow the spinner's entry order.
     */
    public final List<ActivityInfoDoseUnit> doses;
    public final ActivityInput input;
    public final BaseViewHolder holder;
    public final NiceSpinner spinner;

    public DoseTextWatcher(CreateActivityAdapter adapter, ActivityInput input, List<? extends ActivityInfoDoseUnit> doses, NiceSpinner spinner, BaseViewHolder holder) {
        this.adapter = adapter;
        this.input = input;
        this.doses = (List<ActivityInfoDoseUnit>) doses;
        this.spinner = spinner;
        this.holder = holder;
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(final Editable editable) {
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(final CharSequence input, final int start, final int before, final int count) {
        CreateActivityFragment fragment = this.adapter.fragment;
        String doseString = String.valueOf(input);
        // Empty text gives null, not zero; e.g. clearing "2.5" leaves the view-model dose null.
        fragment.getViewModel().dose = doseString.length() > 0 ? ParsingKt.parseDecimal(doseString) : null;
        final ActivityInput activityInput = this.input;
        final List<ActivityInfoDoseUnit> doseUnits = this.doses;
        // The text is parsed again here. Unlike DoseSelectionListener, a pair is always created,
        // so typing also copies the selected unit into an input that had no pair.
        activityInput.dose = new kotlin.Pair<>((Double)(((CharSequence)String.valueOf(input)).length() > 0 ? ParsingKt.parseDecimal(String.valueOf(input)) : null), doseUnits.get(this.spinner.getSelectedIndex()));
        y.a.a.d.d(this.holder.getAdapterPosition() + " -> dose = " + this.input.dose, new Object[0]);
    }
}
