/*
 * RecyclerView adapter for Classroom2 items in which every row is a ClassroomItemView. H creates
 * the rows for any view type. F fills a row with the name of the classroom at position i, in 18sp
 * bright sky blue text.
 */
package app.newalbum;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.privivio.privivio.R;

import app.classes.Classroom2;

import q.v.c.Intrinsics;

public final class ClassroomAdapter extends b.u.f.a.a.a.a<Classroom2> {
    public final Context context;

    /**
     * A text row that spans the parent's width (-1, match parent), wraps its height (-2) and adds
     * one baseline grid unit of bottom padding.
     */
    public static final class ClassroomItemView extends MaterialTextView {
        public ClassroomItemView(final Context context) {
            super(context, null);
            Intrinsics.e(context, "context");
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            setPaddingRelative(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.material_baseline_grid_1x));
        }
    }

    public ClassroomAdapter(final Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
    }

    @Override
    public void F(View view, int i) {
        Intrinsics.e(view, "view");
        // Views of any other type are left untouched rather than failing.
        ClassroomItemView classroomItemView = view instanceof ClassroomItemView ? (ClassroomItemView) view : null;
        if (classroomItemView != null) {
            Classroom2 classroom = e_3.get(i);
            classroomItemView.setTextSize(18.0f);
            classroomItemView.setTextColor(ContextCompat.getColor(classroomItemView.getContext(), R.color.bright_sky_blue));
            // A null entry in the list shows an empty row instead of throwing.
            classroomItemView.setText(classroom == null ? null : classroom.getName());
        }
    }

    @Override
    public View H(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        // Uses the context given to the adapter, not the parent's, and ignores the view type.
        return new ClassroomItemView(this.context);
    }
}
