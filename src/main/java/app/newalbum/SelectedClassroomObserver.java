/*
 * Observes the selected classrooms on the new-album screen. A null list is ignored. Otherwise it
 * passes q.q.f.S of the list to the adapter's f. It keeps only non-null classrooms with non-null
 * ids, parses those ids into Integers and stores them as the view model's selectedClassIds.
 * Finally it sets the fragment's descriptionEntered flag.
 */
package app.newalbum;

import androidx.lifecycle.Observer;

import com.privivio.privivio.ui.newalbum.NewAlbumFragment;
import com.privivio.privivio.ui.newalbum.NewAlbumViewModel;

import app.classes.Classroom2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import q.v.c.Intrinsics;

import timber.log.Timber;

public final class SelectedClassroomObserver implements Observer {
    public final NewAlbumFragment fragment;

    public SelectedClassroomObserver(NewAlbumFragment newAlbumFragment) {
        this.fragment = newAlbumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewAlbumFragment this$0 = this.fragment;
        List list2 = (List) obj;
        Objects.requireNonNull(this$0);
        Timber.d("observeSelectedClassroom", new Object[0]);
        if (list2 == null) {
            return;
        }
        this$0.getAdapter().f(q.q.f.S(list2));
        NewAlbumViewModel viewModel = this$0.getViewModel();
        ArrayList arrayList = new ArrayList();
        // Drops null entries and entries without an id: given [A with id "3", null, B with null
        // id], only A passes.
        for (Object item : list2) {
            Classroom2 classroom = (Classroom2) item;
            if ((classroom == null ? null : classroom.getId()) != null) {
                arrayList.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList(m.h.c0.a.v(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Classroom2 classroom = (Classroom2) it.next();
            Intrinsics.c(classroom);
            String id = classroom.getId();
            Intrinsics.c(id);
            // Ids must be decimal integers; a value such as "abc" throws NumberFormatException and
            // aborts the update, leaving selectedClassIds unchanged.
            arrayList2.add(Integer.valueOf(Integer.parseInt(id)));
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.e(arrayList2, "<set-?>");
        viewModel.selectedClassIds = arrayList2;
        // Based on the unfiltered list, so the earlier example still sets the flag to true even
        // though only one id was kept.
        this$0.descriptionEntered = !list2.isEmpty();
    }
}
