/*
 * Click callback that ignores the clicked view and position and rebuilds the whole selection
 * instead. It reads the positions list from the adapter's C(), maps each position to the
 * Classroom2 at that index in e_3, and posts the resulting list to the view model's classes live
 * data. The list keeps the order returned by C(), not the order of clicks.
 */
package app.album.selectclassroom;

import android.view.View;

import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import q.v.b.Function2;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

public final class ClassroomSelectionAction extends Lambda implements Function2<View, Integer, Unit> {
  public final AlbumSelectClassroomFragment fragment;

  public ClassroomSelectionAction(AlbumSelectClassroomFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(View view, Integer position) {
    Intrinsics.e(view, "$noName_0");
    AlbumSelectClassroomFragment fragment = this.fragment;
    int defaultMode = AlbumSelectClassroomFragment.DEFAULT_MODE;

    List list = fragment.getClassroomAdapter().C();
    AlbumSelectClassroomFragment classroomFragment = this.fragment;
    // Collects one classroom per returned position, so duplicate positions produce duplicate
    // classrooms.
    Collection destination = new ArrayList(m.h.c0.a.v((Iterable<? extends Object>)list, 10));
    Iterator iterator = list.iterator();

    while (iterator.hasNext()) {
      Object item = iterator.next();

      // Each element must be a Number, or the cast throws ClassCastException. It must also be a
      // valid index into e_3.
      int index = ((Number) item).intValue();
      Object selected = classroomFragment.getClassroomAdapter().e_3.get(index);

      destination.add(selected);
    }

    List selectedClassroom = (List)destination;

    // An empty C() result is still posted, as an empty list.
    fragment.getNewAlbumViewModel().getClassesLiveData().k(selectedClassroom);
    return Unit.INSTANCE;
  }
}
