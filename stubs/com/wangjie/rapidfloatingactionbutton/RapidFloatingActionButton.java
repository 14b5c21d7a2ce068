// Stand-in for RapidFloatingActionButton's button: a round "+" button whose tap goes to the
// helper (onRFABClick).
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class RapidFloatingActionButton extends AppCompatImageButton {
    /** The button's drawing properties; a() = the shadow size in pixels (none here). */
    public static class Properties {
        public int a(Context context) {
            return 0;
        }
    }

    private final Properties properties = new Properties();
    private b.j0.a.h.a listener;

    public RapidFloatingActionButton(Context context) {
        this(context, null);
    }

    public RapidFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) setImageResource(android.R.drawable.ic_input_add);
        setOnClickListener(v -> {
            if (listener != null) listener.a();
        });
    }

    public void setOnRapidFloatingActionListener(b.j0.a.h.a listener) {
        this.listener = listener;
    }

    public Properties getRfabProperties() {
        return properties;
    }
}
