/*
 * A text watcher that reads the edited text as an integer, stores it as the view model's frequency
 * count, and then re-runs validation.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.poop.ui.create.CreateActivityFragment;

public final class DoseTextWatcher2 implements TextWatcher {
    public final CreateActivityAdapter owner;

    public DoseTextWatcher2(CreateActivityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence c, int start, int before, int count) {
        try {
            // Empty or non-numeric text, or a value beyond int range, throws, and the exception is
            // swallowed. In that case the previous count stays and validate is not called. Typing
            // "12" stores 12.
            int frequencyCount = Integer.parseInt(String.valueOf(c));
            CreateActivityFragment fragment = owner.fragment;
            fragment.getViewModel().frequencyCount = frequencyCount;
            fragment.getViewModel().validate();
        } catch (Exception e) {
            // Text that is not a number is ignored.
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence c, int start, int count, int after) {}
}
