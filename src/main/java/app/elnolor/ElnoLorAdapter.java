/*
 * Binds learning areas to list rows. H creates one LearningAreaItemView per row from the stored
 * context. F fills an existing row at position i with the name of the area taken from e_3 and
 * shows a check mark when the flag for i in h_4 is set. The base class b.u.f.a.a.a.a is typed to
 * LearningArea.
 */
package app.elnolor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.elnolor.LearningArea;

import q.v.c.Intrinsics;

public final class ElnoLorAdapter extends b.u.f.a.a.a.a<LearningArea> {
    public final Context context;

    public ElnoLorAdapter(Context context2) {
        Intrinsics.e(context2, "context");
        this.context = context2;
    }

    @Override // b.u.f.a.a.a.a
    public View H(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        return new LearningAreaItemView(this.context);
    }

    @Override // b.u.f.a.a.a.a
    public void F(View view, int i) {
        Intrinsics.e(view, "view");
        // A view that is not a LearningAreaItemView is left unchanged.
        LearningAreaItemView learningAreaItemView = view instanceof LearningAreaItemView ? (LearningAreaItemView) view : null;
        if (learningAreaItemView != null) {
            LearningArea learningArea = (LearningArea) this.e_3.get(i);
            boolean selected = this.h_4.get(i, false);
            Intrinsics.e(learningArea, "learningArea");
            ((TextView) learningAreaItemView.findViewById(R.id.textViewLearningArea)).setText(learningArea.getName());
            ImageView imageView = (ImageView) learningAreaItemView.findViewById(R.id.imageViewCheck);
            Intrinsics.d(imageView, "imageViewCheck");
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so an unselected row hides the check but
            // keeps its space in the layout.
            imageView.setVisibility(selected ? 0 : 4);
        }
    }

    public static final class LearningAreaItemView extends RelativeLayout {
        public LearningAreaItemView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_compose_learning_areas_learning_area, this, true);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the
            // list's width.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }
}
