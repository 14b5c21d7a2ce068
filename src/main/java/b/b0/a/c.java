package b.b0.a;

import app.ui.extensions.DateTimePickerDialog;

/** app.ui.extensions.DateTimePickerDialog under the name these callers use (x1 = newInstance). */
public class c extends DateTimePickerDialog {

    public static c x1(String title, String ok, String cancel) {
        c dialog = new c();
        dialog.setArguments(arguments(title, ok, cancel));
        return dialog;
    }
}
