/*
 * A text watcher that keeps the view model's weight in step with the field. Empty text becomes
 * null, and any other text goes through parseDecimal, with the value logged before it is stored.
 * No validation runs after the update.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.poop.ui.create.CreateActivityFragment;

import app.ui.ParsingKt;

public final class WeightTextWatcher implements TextWatcher {
    public final CreateActivityAdapter owner;

    public WeightTextWatcher(CreateActivityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CreateActivityFragment fragment = owner.fragment;
        String weightString = String.valueOf(charSequence);
        String message = "weight = " + (weightString.length() > 0 ? ParsingKt.parseDecimal(weightString) : null);
        y.a.a.d.d(message, new Object[0]);
        // What parseDecimal returns for text it cannot read decides what is stored; this watcher
        // adds no handling of its own.
        fragment.getViewModel().weight = weightString.length() > 0 ? ParsingKt.parseDecimal(weightString) : null;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
}
