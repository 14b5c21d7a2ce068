/*
 * Adapter that shows each TutorialItem as a single line of text. H creates a new
 * TutorialItemTextView on every call, and F sets the description of the item at the given position
 * in e_3 as that view's text.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.tutorialvideos.TutorialItem;

public final class TutorialVideoAdapter extends b.u.f.a.a.a.a<TutorialItem> {
    public final Context context;

    public TutorialVideoAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void F(View view, int position) {
        // The cast holds for views made by H, since every one of them is a TutorialItemTextView.
        final TextView tutorialItemTextView = (TutorialItemTextView) view;
        final TutorialItem tutorialItem = (TutorialItem) e_3.get(position);
        tutorialItemTextView.setText(tutorialItem.getDescription());
    }

    @Override
    public View H(ViewGroup viewGroup, int position) {
        // The position argument is unused; every view is built the same way.
        TutorialItemTextView view = new TutorialItemTextView(context);
        return view;

    }

    public final class TutorialItemTextView extends TextView {
        public TutorialItemTextView(Context context) {
            super(context);
            // Row height is the grid_6x dimension converted to pixels. Padding uses the grid_3x
            // dimension on the left and right and zero on the top and bottom.
            setLayoutParams(new RecyclerView.LayoutParams(-1, context.getResources().getDimensionPixelSize(R.dimen.material_baseline_grid_6x)));
            int spacing = getResources().getDimensionPixelSize(R.dimen.material_baseline_grid_3x);
            setPadding(spacing, 0, spacing, 0);
            setGravity(16);
            // setTextSize(float) is measured in scaled pixels, so the 18 follows the user's
            // font-size setting.
            setTextSize(18f);
            setTextColor(h.i.c.a.b(context, R.color.greyish_brown_two));
        }
    }
}
