/*
 * Copies the description field into the view model's details on every text change, so the view
 * model always holds the current text; the before and after hooks do nothing.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

public final class DescriptionTextWatcher implements TextWatcher {
    public final CreateActivityHolder this$0;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public DescriptionTextWatcher(CreateActivityHolder createActivityHolder) {
        this.this$0 = createActivityHolder;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.this$0.fragment.getViewModel().details = String.valueOf(charSequence);
    }
}
