package app.ui.extensions.picker;

import app.ui.datepicker.DatePickerListener;

/** app.ui.datepicker.DatePickerListener under the name these callers use. */
public interface OnDateSelectedListener extends DatePickerListener {
}
