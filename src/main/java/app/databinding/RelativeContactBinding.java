/*
 * Binds a LinearLayout root with the textViewRelativeEmail and textViewRelativeName labels. bind
 * finds both by id, and c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privivio.privivio.R;

public final class RelativeContactBinding implements h.d0.a {
    public final LinearLayout rootView;
    public final TextView textViewRelativeEmail;
    public final TextView textViewRelativeName;

    public RelativeContactBinding(LinearLayout rootView, TextView textViewRelativeEmail, TextView textViewRelativeName) {
        this.rootView = rootView;
        this.textViewRelativeEmail = textViewRelativeEmail;
        this.textViewRelativeName = textViewRelativeName;
    }

    public static RelativeContactBinding bind(View view) {
        // Email is checked before name, and id follows the search. When both are missing, the
        // message names only textViewRelativeEmail, the first failure.
        int id = R.id.textViewRelativeEmail;
        TextView textViewRelativeEmail = (TextView) view.findViewById(R.id.textViewRelativeEmail);
        if (textViewRelativeEmail != null) {
            id = R.id.textViewRelativeName;
            TextView textViewRelativeName = (TextView) view.findViewById(R.id.textViewRelativeName);
            if (textViewRelativeName != null) {
                // The name lookup runs only after the email view was found, and the LinearLayout
                // cast only after both were found.
                return new RelativeContactBinding((LinearLayout) view, textViewRelativeEmail, textViewRelativeName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View c() {
        return this.rootView;
    }
}
