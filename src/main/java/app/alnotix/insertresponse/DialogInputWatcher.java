package app.alnotix.insertresponse;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

/**
 * Enables the add-code dialog's positive button only while the typed option is not blank.
 */
public final class DialogInputWatcher implements TextWatcher {
    public final AlertDialog dialog;

    public DialogInputWatcher(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // -1 is the positive button
        dialog.getButton(-1).setEnabled(s != null && s.toString().trim().length() > 0);
    }
}
