/*
 * Binds a LinearLayout root and its single textViewChildName label, failing fast in bind when that
 * label is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privivio.privivio.R;

public final class ChildNameBinding implements h.d0.a {
    public final LinearLayout rootView;
    public final TextView textViewChildName;

    public ChildNameBinding(LinearLayout rootView, TextView textViewChildName) {
        this.rootView = rootView;
        this.textViewChildName = textViewChildName;
    }

    public static ChildNameBinding bind(View view) {
        TextView textViewChildName = (TextView) view.findViewById(R.id.textViewChildName);
        if (textViewChildName != null) {
            return new ChildNameBinding((LinearLayout) view, textViewChildName);
        }
        // With only one view to find, its id is named directly in the message rather than tracked
        // in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewChildName)));
    }

    @Override
    public View c() {
        return this.rootView;
    }
}
