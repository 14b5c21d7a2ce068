/*
 * Reacts to each delete result by updating the fragment's progress bar and showing a toast. On
 * success it stores the returned list in TimelineFragment2's static pendingActivityIds field, then
 * pops the back stack past the activity detail screen.
 */
package app.activity.create;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.classroom.activities.TimelineFragment2;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.List;

public final class DeleteActivityObserver implements h.p.c0 {
    public final CreateActivityFragment fragment;

    public DeleteActivityObserver(CreateActivityFragment createActivityFragment) {
        this.fragment = createActivityFragment;
    }

    @Override // h.p.c0
    public final void a(Object obj) {
        Resource resource2 = (Resource) obj;
        View view = this.fragment.getView();
        View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
        // The bar is hidden on every update, including a null one; only the loading case turns it
        // back on.
        progressBar.setVisibility(8);
        Status status = resource2 == null ? null : resource2.getStatus();
        // The status ordinal plus one picks the branch: 1 shows the bar, 2 handles success, and 3
        // toasts the message if there is one. A null resource or status gives -1, which returns
        // after the bar is hidden.
        int i = status == null ? -1 : status.ordinal() + 1;
        if (i == 1) {
            View root = this.fragment.getView();
            View loadingBar = root == null ? null : root.findViewById(R.id.progressBar);
            loadingBar.setVisibility(0);
        } else if (i != 2) {
            if (i != 3) {
                return;
            }
            String message = resource2.getMessage();
            if (message != null) {
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    Toast.makeText(activity, message, 0).show();
                }
            }
        } else {
            Toast.makeText(this.fragment.getContext(), R.string.activity_deleted_successfully, 0).show();
            List data = (List) resource2.getData();
            if (data != null) {
                TimelineFragment2.pendingActivityIds = data;
            }
            NavController controller = NavHostFragment.findNavController(this.fragment);
            // Passing true also pops activityDetailFragment itself, so the user lands on the
            // screen that came before the detail view.
            controller.popBackStack(R.id.activityDetailFragment, true);
        }
    }
}
