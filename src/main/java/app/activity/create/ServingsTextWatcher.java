/*
 * A text watcher that stores the field's text, unparsed, as the view model's servings string on
 * every change and then runs validation. An empty field stores an empty string, not null.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.poop.ui.create.CreateActivityFragment;

public final class ServingsTextWatcher implements TextWatcher {
    public final CreateActivityAdapter owner;

    public ServingsTextWatcher(CreateActivityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence c, int start, int before, int count) {
        CreateActivityFragment fragment = owner.fragment;
        String servings = String.valueOf(c);
        fragment.getViewModel().servings = servings;
        fragment.getViewModel().validate();
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence c, int start, int count, int after) {}
}
