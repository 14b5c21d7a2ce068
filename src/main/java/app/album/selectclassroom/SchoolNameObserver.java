/*
 * Observer that logs each School it receives through y.a.a.d.d and writes that school's name into
 * textViewSchoolName, looked up under the fragment's H view.
 */
package app.album.selectclassroom;

import android.view.View;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.staff.School;
import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomFragment;

import h.p.Observer;

import java.util.Objects;

import q.v.c.Intrinsics;

public final class SchoolNameObserver implements Observer<School> {
  public final AlbumSelectClassroomFragment fragment;

  public SchoolNameObserver(AlbumSelectClassroomFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(School school) {
    AlbumSelectClassroomFragment fragment = this.fragment;
    int defaultMode = AlbumSelectClassroomFragment.DEFAULT_MODE;
    Objects.requireNonNull(fragment);
    y.a.a.d.d(Intrinsics.j("observeSchoolLiveData() called with: response = ", school), new Object[0]);
    // Needs a non-null school and an existing H view, because the lookup result and getName()
    // below are used without null guards.
    View rootView = fragment.H;
    ((TextView)(rootView == null ? null : rootView.findViewById(R.id.textViewSchoolName))).setText(school.getName());
  }
}
