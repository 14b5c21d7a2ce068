/*
 * A spinner selection callback for a frequency row. It reads the chosen count from the supplied
 * list, writes it into the input's frequency pair, mirrors it into the text field, and logs the
 * result together with the row's adapter position.
 */
package app.activity.create;

import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.angmarch.views.NiceSpinner;

import kotlin.Pair;

public final class FrequencySpinnerListener implements w.a.a.g_2 {
    public final List frequencies;
    public final ActivityInput input;
    public final EditText editTextInput;
    public final BaseViewHolder helper;

    public FrequencySpinnerListener(List frequencies, ActivityInput input, EditText editTextInput,
            BaseViewHolder helper) {
        this.frequencies = frequencies;
        this.input = input;
        this.editTextInput = editTextInput;
        this.helper = helper;
    }

    @Override
    public final void a(NiceSpinner spinner, View view, int position, long id) {
        // Every element must be a Number, and the position indexes this list directly.
        int frequency = ((Number) frequencies.get(position)).intValue();
        // Only the count is replaced and the period is kept, so choosing 3 over (1, DAILY) gives
        // (3, DAILY). A null frequency stays null, and only the field shows the new count.
        Pair current = input.frequency;
        // Only the count changes; the period is kept.
        input.frequency = current != null ? current.copy(Integer.valueOf(frequency), current.getSecond()) : null;
        // setText runs any TextWatcher attached to this field, so a watcher that parses the count
        // also sees the new value.
        editTextInput.setText(String.valueOf(frequency));
        String message = helper.getAdapterPosition() + " -> frequency = " + input.frequency;
        y.a.a.d.d(message, new Object[0]);
    }
}
