/*
 * Wraps a LinearLayout row and its five required TextViews. bind finds each view by id once, so
 * callers read fields instead of searching the tree again. It builds the instance only when every
 * view exists, and c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privivio.privivio.R;

public final class AppointmentBinding implements h.d0.a {
    public final LinearLayout rootView;
    public final TextView textViewAppDate;
    public final TextView textViewAppTime;
    public final TextView textViewEmailDate;
    public final TextView textViewEmailTime;
    public final TextView textViewHeader;

    public AppointmentBinding(LinearLayout rootView, TextView textViewAppDate, TextView textViewAppTime, TextView textViewEmailDate, TextView textViewEmailTime, TextView textViewHeader) {
        this.rootView = rootView;
        this.textViewAppDate = textViewAppDate;
        this.textViewAppTime = textViewAppTime;
        this.textViewEmailDate = textViewEmailDate;
        this.textViewEmailTime = textViewEmailTime;
        this.textViewHeader = textViewHeader;
    }

    /**
     * Views are searched in a fixed order: app date, app time, email date, email time, header. The
     * search stops at the first miss. id is set before each lookup, so the exception names the
     * first missing view. For example, with textViewEmailDate absent, id holds
     * R.id.textViewEmailDate and the message ends with that resource name.
     */
    public static AppointmentBinding bind(View view) {
        int id = R.id.textViewAppDate;
        TextView textViewAppDate = (TextView) view.findViewById(R.id.textViewAppDate);
        if (textViewAppDate != null) {
            id = R.id.textViewAppTime;
            TextView textViewAppTime = (TextView) view.findViewById(R.id.textViewAppTime);
            if (textViewAppTime != null) {
                id = R.id.textViewEmailDate;
                TextView textViewEmailDate = (TextView) view.findViewById(R.id.textViewEmailDate);
                if (textViewEmailDate != null) {
                    id = R.id.textViewEmailTime;
                    TextView textViewEmailTime = (TextView) view.findViewById(R.id.textViewEmailTime);
                    if (textViewEmailTime != null) {
                        id = R.id.textViewHeader;
                        TextView textViewHeader = (TextView) view.findViewById(R.id.textViewHeader);
                        if (textViewHeader != null) {
                            // The cast assumes the passed view is itself the LinearLayout root;
                            // any other type throws ClassCastException instead of the
                            // NullPointerException below.
                            return new AppointmentBinding((LinearLayout) view, textViewAppDate, textViewAppTime, textViewEmailDate, textViewEmailTime, textViewHeader);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View c() {
        return this.rootView;
    }
}
