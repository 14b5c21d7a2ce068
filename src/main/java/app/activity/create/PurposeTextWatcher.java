/*
 * Mirrors the medicine purpose field into two places on every change, the view model's
 * medicinePurpose and the bound input's side, then logs the adapter position with the new text.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class PurposeTextWatcher implements TextWatcher {
    public final CreateActivityHolder this$0;
    public final ActivityInput $item;
    public final BaseViewHolder $holder;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PurposeTextWatcher(CreateActivityHolder createActivityHolder, ActivityInput activityInput, BaseViewHolder baseViewHolder) {
        this.this$0 = createActivityHolder;
        this.$item = activityInput;
        this.$holder = baseViewHolder;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The view model has a single medicinePurpose, so it holds whatever was typed last in any
        // row using this watcher, while side is kept per input.
        this.this$0.fragment.getViewModel().medicinePurpose = String.valueOf(charSequence);
        this.$item.side = String.valueOf(charSequence);
        y.a.a.d.d(this.$holder.getAdapterPosition() + " -> purpose = " + ((Object) charSequence), new Object[0]);
    }
}
