/*
 * Observer that applies an incoming classroom selection to the adapter. For each non-null
 * classroom with an id, it scans e_3 for the first item whose numeric id is equal, then lets E and
 * L decide whether that position changes. The nested scan costs adapter size times selection size.
 */
package app.album.selectclassroom;

import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomFragment;

import app.classes.Classroom2;
import h.p.Observer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import q.v.c.Intrinsics;

public final class SelectedClassroomObserver implements Observer<List<? extends Classroom2>> {
  public final AlbumSelectClassroomFragment fragment;

  public SelectedClassroomObserver(AlbumSelectClassroomFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(List<? extends Classroom2> classroom) {
    AlbumSelectClassroomFragment fragment = this.fragment;
    int defaultMode = AlbumSelectClassroomFragment.DEFAULT_MODE;
    Objects.requireNonNull(fragment);
    y.a.a.d.d(Intrinsics.j("observeSelectedClassroom() called with: classroom = ", classroom), new Object[0]);
    // A null list does nothing, and an empty list runs no iterations.
    if (classroom != null) {
      for (Classroom2 selected : classroom) {
        if (selected == null) {
          continue;
        }
        String id = selected.getId();
        if (id == null) {
          continue;
        }
        // Ids must be decimal integers, or parseInt throws NumberFormatException. Because values
        // are compared after parsing, "07" and "7" match.
        int selectedId = Integer.parseInt(id);
        Iterator<Classroom2> iterator = fragment.getClassroomAdapter().e_3.iterator();
        // index of the adapter item with the same id, or -1 when none matches
        int index = 0;
        while (true) {
          if (iterator.hasNext()) {
            String itemId = iterator.next().getId();
            // Items with a null or different id still advance index. For example, with ids [null,
            // "5", "9"] and selected id 9, index goes 0, 1, 2 and stops at 2.
            if (itemId == null || Integer.parseInt(itemId) != selectedId) {
              index++;
              continue;
            }
          } else {
            index = -1;
          }
          break;
        }
        // L runs only for a found index, and only when E returns false for it.
        if (index > -1 && !fragment.getClassroomAdapter().E(index)) {
          fragment.getClassroomAdapter().L(index);
        }
      }
    }
  }
}
