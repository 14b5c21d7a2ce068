/*
 * One-argument callback that shows a short toast in the fragment's context: the stored resource's
 * message when given true, the no_internet string when given false.
 */
package app.poop.ui.student.listeners;

import android.widget.Toast;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.ui.student.StudentDetailFragment;

import app.activities.ChildActivitiesQuery.ActivitiesByStudent;

import java.util.List;

public final class ResourceToastHandler extends q.v.c.k_2 implements q.v.b.l_2 {
    public final StudentDetailFragment fragment;
    public final Resource<List<ActivitiesByStudent>> activities;

    public ResourceToastHandler(StudentDetailFragment studentDetailFragment, final Resource<? extends List<? extends ActivitiesByStudent>> resource) {
        super(1);
        this.fragment = studentDetailFragment;
        // Unchecked cast that only widens the wildcard types so the resource can be stored; the
        // same object is kept.
        this.activities = (Resource<List<ActivitiesByStudent>>) (Resource) resource;
    }

    @Override
    public Object invoke(final Object value) {
        final Boolean bool = (Boolean) value;
        q.v.c.j_2.d(bool, "it");
        // A null message still shows, as the text "null", through String.valueOf.
        if (bool) {
            Toast.makeText(this.fragment.O(), String.valueOf(this.activities.getMessage()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.fragment.O(), R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
        return q.o_2.a;
    }
}
