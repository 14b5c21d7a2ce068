/*
 * Binds a MaterialCardView root holding count, percentage and status TextViews. bind resolves all
 * three up front, and c() returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.privivio.privivio.R;

public final class MaterialCardStatusBinding implements h.d0.a {
    public final MaterialCardView rootView;
    public final TextView textViewCount;
    public final TextView textViewPercentage;
    public final TextView textViewStatus;

    public MaterialCardStatusBinding(MaterialCardView rootView, TextView textViewCount, TextView textViewPercentage, TextView textViewStatus) {
        this.rootView = rootView;
        this.textViewCount = textViewCount;
        this.textViewPercentage = textViewPercentage;
        this.textViewStatus = textViewStatus;
    }

    /**
     * Searches count, then percentage, then status, and id always holds the id being searched. If
     * textViewCount exists but textViewPercentage does not, the exception names textViewPercentage
     * and textViewStatus is never searched.
     */
    public static MaterialCardStatusBinding bind(View view) {
        int id = R.id.textViewCount;
        TextView textViewCount = (TextView) view.findViewById(R.id.textViewCount);
        if (textViewCount != null) {
            id = R.id.textViewPercentage;
            TextView textViewPercentage = (TextView) view.findViewById(R.id.textViewPercentage);
            if (textViewPercentage != null) {
                id = R.id.textViewStatus;
                TextView textViewStatus = (TextView) view.findViewById(R.id.textViewStatus);
                if (textViewStatus != null) {
                    // The root must be a MaterialCardView or the cast throws ClassCastException.
                    return new MaterialCardStatusBinding((MaterialCardView) view, textViewCount, textViewPercentage, textViewStatus);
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
