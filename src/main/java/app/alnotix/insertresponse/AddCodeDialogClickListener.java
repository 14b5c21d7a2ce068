/*
 * Opens the dialog for typing a new option from the dialog_school_code layout. Its Add button
 * hands that layout to AddChipClickListener, and its Cancel button only closes the dialog.
 */
package app.alnotix.insertresponse;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;

import androidx.appcompat.app.AlertDialog;

public final class AddCodeDialogClickListener implements View.OnClickListener {
    public final InsertResponseFragment fragment;

    public AddCodeDialogClickListener(InsertResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InsertResponseFragment fragment = this.fragment;
        View dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_school_code, null);
        // show() is chained here so that the dialog's buttons exist when one is fetched below.
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext()).setView(dialogView)
                .setPositiveButton(R.string.add, new AddChipClickListener(dialogView, fragment))
                .setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE).show();
        // -1 is the positive button
        dialog.getButton(-1).setEnabled(false);
        // Add starts disabled, and DialogInputWatcher is handed the dialog so it can change the
        // button as the text changes.
        TextView editText = (TextInputEditText) dialogView.findViewById(R.id.editText);
        editText.addTextChangedListener(new DialogInputWatcher(dialog));
    }
}
