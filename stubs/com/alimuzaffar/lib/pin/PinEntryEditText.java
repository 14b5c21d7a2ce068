// Stand-in for alimuzaffar PinEntryEditText: a number field of a fixed length (android:maxLength,
// 4 by default) that calls its listener when the last digit is entered. a = OnPinEnteredListener
// (obfuscated name, a = onPinEntered).
package com.alimuzaffar.lib.pin;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * In this stub the field is a plain numeric edit text with no drawn digit slots, unlike the
 * library, which paints one slot per character.
 */
public class PinEntryEditText extends AppCompatEditText {
    public interface a {
        void a(CharSequence pin);
    }

    private int maxLength = 4;
    private a onPinEnteredListener;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPinEnteredListener != null && s.length() == maxLength) onPinEnteredListener.a(s);
            }
        });
    }

    public void setOnPinEnteredListener(a listener) {
        onPinEnteredListener = listener;
    }
}
