package app.activity.create;

import android.widget.EditText;

/**
 * Holds the dialog helper, input row and edit text that the dialog callback works on.
 */
public final class InputDialogListener implements b.l.a.d.b_2.e {
    public final CreateActivityAdapter.InputProvider dialogHelper;
    public final ActivityInput input;
    public final EditText editText;

    public InputDialogListener(CreateActivityAdapter.InputProvider dialogHelper, ActivityInput input,
            EditText editText) {
        this.dialogHelper = dialogHelper;
        this.input = input;
        this.editText = editText;
    }
}
