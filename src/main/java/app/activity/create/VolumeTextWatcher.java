/*
 * A text watcher that parses the field with parseDecimal, logs the value, and stores it as the
 * view model's volume. Unlike the servings and dose watchers, it does not call validate.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.poop.ui.create.CreateActivityFragment;

import app.ui.ParsingKt;

public final class VolumeTextWatcher implements TextWatcher {
    public final CreateActivityAdapter owner;

    public VolumeTextWatcher(CreateActivityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence c, int start, int before, int count) {
        CreateActivityFragment fragment = owner.fragment;
        String volumeString = String.valueOf(c);
        // Empty text gives null. Non-empty text is parsed twice, once for the log message and once
        // for the stored value.
        String message = "volume = " + (volumeString.length() > 0 ? ParsingKt.parseDecimal(volumeString) : null);
        y.a.a.d.d(message, new Object[0]);
        fragment.getViewModel().volume = volumeString.length() > 0 ? ParsingKt.parseDecimal(volumeString) : null;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence c, int start, int count, int after) {}
}
