/*
 * Shows classrooms as RecyclerView rows, each with the classroom's name and a check icon that
 * appears only for checked positions. H builds a self-inflating ClassroomItemView for every row. F
 * fills a row by reading the item from e_3 and the flag from h_4, both at the same position, so
 * the two collections must stay aligned by index.
 */
package app.album.selectclassroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.classes.Classroom2;

import com.privivio.privivio.R;

import q.v.c.Intrinsics;

public final class ClassroomAdapter extends b.u.f.a.a.a.a<Classroom2> {
  public final Context context;

  public ClassroomAdapter(Context context) {
    super();
    Intrinsics.e(context, "context");
    this.context = context;
  }

  @Override
  public View H(ViewGroup viewGroup, int i) {
    Intrinsics.e(viewGroup, "parent");
    // The view type i is ignored, so every row uses the same layout; the parent is only used here
    // as an argument and is not given to the inflater.
    return new ClassroomItemView(this.context);
  }

  @Override
  public void F(View view, int i) {
    Intrinsics.e(view, "view");
    // Views of any other class fall through the null check below, and F leaves them unchanged.
    ClassroomItemView classroomItemView = null;
    if (view instanceof ClassroomItemView) {
      classroomItemView = (ClassroomItemView) view;
    }
    if (classroomItemView != null) {
      Classroom2 classroom = (Classroom2) this.e_3.get(i);
      // A position with no entry in h_4 reads as false, so the icon is hidden unless that position
      // was set.
      boolean isChecked = this.h_4.get(i, false);
      Intrinsics.e(classroom, "classroom");
      ((TextView) classroomItemView.findViewById(R.id.textViewClassroomName)).setText(classroom.getName());
      ImageView imageView = (ImageView) classroomItemView.findViewById(R.id.imageViewAlbumCheck);
      Intrinsics.d(imageView, "imageViewAlbumCheck");
      // 0 is View.VISIBLE and 8 is View.GONE; GONE also removes the icon's space from the row
      // layout.
      imageView.setVisibility(isChecked ? 0 : 8);
    }
  }

  /**
   * Row view that inflates item_album_select_classroom into itself in its constructor, so F can
   * look up the name text and check icon by id.
   */
  public static final class ClassroomItemView extends RelativeLayout {
    public ClassroomItemView(Context context) {
      super(context);
      Intrinsics.e(context, "context");
      LayoutInflater.from(context).inflate(R.layout.item_album_select_classroom, this, true);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row spans the full width and takes its
      // height from its content.
      setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    }
  }
}
