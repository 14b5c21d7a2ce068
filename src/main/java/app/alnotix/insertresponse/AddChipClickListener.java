/*
 * Handles the Add button of the option dialog by turning the typed text into a closable chip. It
 * records a FixedResponse in the fragment's view model and inserts the chip into the fragment's
 * chip group. It then asks the fragment to rebuild its options JSON and summary text. The chip's
 * close icon is given a RemoveChipClickListener holding the same fragment and chip.
 */
package app.alnotix.insertresponse;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;

import app.common.util.ViewExtensionsKt;

public final class AddChipClickListener implements DialogInterface.OnClickListener {
    public final View view;
    public final InsertResponseFragment fragment;

    public AddChipClickListener(View view, InsertResponseFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        View view = this.view;
        InsertResponseFragment fragment = this.fragment;
        // The text field is looked up in the dialog's own layout, not the fragment's, because the
        // dialog view is the one passed in.
        TextInputEditText editText = (TextInputEditText) view.findViewById(R.id.editText);
        // A null attribute set gives a default chip, and padding of 8 dp on each side is converted
        // to pixels.
        Chip chip = new Chip(fragment.requireContext(), null);
        chip.setText(String.valueOf(editText.getText()));
        chip.setCloseIconVisible(true);
        chip.setTextStartPadding(ViewExtensionsKt.dpToPixels(8));
        chip.setTextEndPadding(ViewExtensionsKt.dpToPixels(8));
        chip.setOnCloseIconClickListener(new RemoveChipClickListener(fragment, chip));
        View fragmentView = fragment.getView();
        int index;
        // A single child goes to the front, otherwise the new chip is placed before the last child
        if (((ChipGroup) (fragmentView == null ? null : fragmentView.findViewById(R.id.chipGroup))).getChildCount() == 1) {
            index = 0;
        } else {
            View currentView = fragment.getView();
            index = ((ChipGroup) (currentView == null ? null : currentView.findViewById(R.id.chipGroup))).getChildCount() - 1;
        }
        View groupView;
        // The recorded index is the group's child count before the chip is added, so it can differ
        // from the insertion slot. With 3 children the chip goes in at position 2, but the
        // response is recorded with index 3.
        fragment.getViewModel().responseOptions
                .add(new FixedResponse(((ChipGroup) ((groupView = fragment.getView()) == null ? null : groupView.findViewById(R.id.chipGroup)))
                .getChildCount(), String.valueOf(editText.getText())));
        View targetView = fragment.getView();
        ((ChipGroup) (targetView != null ? targetView.findViewById(R.id.chipGroup) : null)).addView(chip, index);
        // Both calls run after the list and the group have changed, so the JSON and the summary
        // include the new option.
        fragment.updateOptionsJson();
        fragment.updateSummaryText();
    }
}
