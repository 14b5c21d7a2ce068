/*
 * Follows the result of an activity update and drives the progress bar. Status case 1 shows the
 * bar. Case 2 reloads the student through the view model, as a swipe refresh does, then hides it.
 * Case 3 shows the resource message in a short toast, or Unknown Error when there is none, then
 * hides it. A null resource or status maps to -1 and changes nothing.
 */
package app.poop.ui.student.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.student.StudentDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateActivityObserver implements Observer<Object> {
    public final StudentDetailFragment fragment;

    public UpdateActivityObserver(StudentDetailFragment studentDetailFragment) {
        this.fragment = studentDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Status status;
        View findViewById;
        StudentDetailFragment studentDetailFragment = this.fragment;
        Resource resource = (Resource) obj;
        y.a.a.d.d(Intrinsics.stringPlus("observeUpdateActivityResponse() called with: updateActivityResponse = ", resource), new Object[0]);
        if (resource == null) {
            status = null;
        } else {
            status = resource.getStatus();
        }
        int statusCase = status == null ? -1 : StudentDetailFragment.WhenMappings.$SwitchMap$com$privivio$poop$commons$vo$Status[status.ordinal()];
        if (statusCase == 1) {
            View view = studentDetailFragment.getView();
            findViewById = view != null ? view.findViewById(R.id.progressBar) : null;
            // 0 is View.VISIBLE; the bar stays up until a case 2 or case 3 update arrives.
            findViewById.setVisibility(0);
        } else if (statusCase == 2) {
            // The reload is requested before the bar is hidden.
            studentDetailFragment.getViewModel().loadStudent(studentDetailFragment.studentId);
            View view = studentDetailFragment.getView();
            findViewById = view != null ? view.findViewById(R.id.progressBar) : null;
            findViewById.setVisibility(8);
        } else if (statusCase == 3) {
            Context context = studentDetailFragment.getContext();
            // resource is non-null here, since only a non-null status can reach case 3.
            String message = resource.getMessage();
            if (message == null) {
                message = "Unknown Error";
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, message, 0).show();
            View view = studentDetailFragment.getView();
            findViewById = view != null ? view.findViewById(R.id.progressBar) : null;
            findViewById.setVisibility(8);
        }
    }
}
