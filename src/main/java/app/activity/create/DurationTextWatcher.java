package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.poop.ui.create.CreateActivityFragment;

/**
 * Writes the duration field into the view model on every change and then revalidates.
 */
public final class DurationTextWatcher implements TextWatcher {
    public final CreateActivityAdapter owner;

    public DurationTextWatcher(CreateActivityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CreateActivityFragment fragment = owner.fragment;
        // Text that is not a plain integer, or is beyond int range, is treated as no duration.
        String durationString = String.valueOf(charSequence);
        // An empty field clears the duration.
        try {
            fragment.getViewModel().duration =
                    durationString.length() > 0 ? Integer.valueOf(Integer.parseInt(durationString)) : null;
        } catch (NumberFormatException e) {
            fragment.getViewModel().duration = null;
        }
        // Runs after the new duration is stored, so validation sees it.
        fragment.getViewModel().validate();
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
}
