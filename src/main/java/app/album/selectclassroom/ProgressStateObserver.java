/*
 * Live data observer that updates the classroom screen from a Resource of classrooms by switching
 * on its status ordinal. The first state shows progressBar and the other two hide it. Only the
 * second state forwards data: it replaces the adapter contents through f, using the list from
 * q.q.f.S, or a new empty ArrayList when the resource has no data.
 */
package app.album.selectclassroom;

import android.view.View;

import app.classes.Classroom2;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomFragment;

import com.privivio.poop.commons.vo.Resource;
import h.p.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import q.v.c.Intrinsics;

public final class ProgressStateObserver implements Observer<Resource<? extends List<? extends Classroom2>>> {
  public final AlbumSelectClassroomFragment fragment;

  public ProgressStateObserver(AlbumSelectClassroomFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Resource<? extends List<? extends Classroom2>> resource) {
    AlbumSelectClassroomFragment fragment = this.fragment;
    int defaultMode = AlbumSelectClassroomFragment.DEFAULT_MODE;
    // Throws NullPointerException if the observer was built with a null fragment.
    Objects.requireNonNull(fragment);
    // 0: loading, 1: loaded, 2: finished without data
    switch (resource.status.ordinal()) {
      case 0: {
        View rootView = fragment.H;
        // When fragment.H is null, the lookup yields null instead of searching.
        View progressBar = rootView == null ? null : rootView.findViewById(R.id.progressBar);
        Intrinsics.d(progressBar, "progressBar");
        progressBar.setVisibility(0);
        break;
      }
      case 1: {
        View rootView = fragment.H;
        View progressBar = rootView == null ? null : rootView.findViewById(R.id.progressBar);
        Intrinsics.d(progressBar, "progressBar");
        progressBar.setVisibility(8);
        b.u.f.a.a.a.a adapter = fragment.getClassroomAdapter();
        List data = (List) resource.data;
        List classrooms = null;
        if (data != null) {
          classrooms = q.q.f.S(data);
        }
        // A null data value still clears the adapter with an empty list instead of keeping the
        // previous rows.
        adapter.f(classrooms == null ? new ArrayList<>() : classrooms);
        break;
      }
      case 2: {
        View rootView = fragment.H;
        View progressBar = rootView == null ? null : rootView.findViewById(R.id.progressBar);
        Intrinsics.d(progressBar, "progressBar");
        progressBar.setVisibility(8);
        break;
      }
      // Any status past the third leaves the view unchanged.
      default:
        break;
    }
  }
}
