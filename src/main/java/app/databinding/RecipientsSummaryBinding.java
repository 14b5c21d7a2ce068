/*
 * Binds a FrameLayout root and its textViewRecipientsSummary label, with c() returning the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privivio.privivio.R;

public final class RecipientsSummaryBinding implements h.d0.a {
    public final FrameLayout rootView;
    public final TextView textViewRecipientsSummary;

    public RecipientsSummaryBinding(FrameLayout rootView, TextView textViewRecipientsSummary) {
        this.rootView = rootView;
        this.textViewRecipientsSummary = textViewRecipientsSummary;
    }

    public static RecipientsSummaryBinding bind(View view) {
        // This is the only required child. If it is absent, binding fails with a
        // NullPointerException naming textViewRecipientsSummary, and the root cast never runs.
        TextView textViewRecipientsSummary = (TextView) view.findViewById(R.id.textViewRecipientsSummary);
        if (textViewRecipientsSummary != null) {
            // The root must be a FrameLayout or the cast throws ClassCastException.
            return new RecipientsSummaryBinding((FrameLayout) view, textViewRecipientsSummary);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewRecipientsSummary)));
    }

    @Override
    public View c() {
        return this.rootView;
    }
}
