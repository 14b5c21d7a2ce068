/*
 * Parses the temperature field on every text change, logs the value and stores it in the view
 * model's temperature.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.ParsingKt;

public final class TemperatureTextWatcher implements TextWatcher {
    public final CreateActivityHolder this$0;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TemperatureTextWatcher(CreateActivityHolder createActivityHolder) {
        this.this$0 = createActivityHolder;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String obj = String.valueOf(charSequence);
        y.a.a.d.d("temperature = " + (obj.length() > 0 ? ParsingKt.parseDecimal(obj) : null), new Object[0]);
        // Empty text stores null without parsing, so clearing the field removes the temperature;
        // any non-empty text, even a lone sign, goes to ParsingKt.parseDecimal.
        this.this$0.fragment.getViewModel().temperature = obj.length() > 0 ? ParsingKt.parseDecimal(obj) : null;
    }
}
