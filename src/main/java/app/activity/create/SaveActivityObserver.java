/*
 * Drives the save screen from each save result. Loading locks the Save button and shows the
 * progress bar. An error hands the result to a ResourceToastShower and unlocks the button again.
 * Success either leaves the screen after an edit or offers to create another activity. The button
 * and bar are looked up from the fragment view on each update.
 */
package app.activity.create;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.create.CreateActivityFragment;

public final class SaveActivityObserver implements h.p.c0 {
    public final CreateActivityFragment fragment;

    public SaveActivityObserver(CreateActivityFragment createActivityFragment) {
        this.fragment = createActivityFragment;
    }

    @Override // h.p.c0
    public final void a(Object obj) {
        Resource resource2 = (Resource) obj;
        y.a.a.d.d("observeCreateActivityResponse() called with: createActivities = [" + resource2 + ']', new Object[0]);
        Status status = resource2 == null ? null : resource2.getStatus();
        // LOADING, SUCCESS and ERROR give 1, 2 and 3; a null resource or status gives -1, which
        // matches no branch and changes nothing.
        int i = status == null ? -1 : status.ordinal() + 1;
        if (i == 1) {
            View view = this.fragment.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.buttonSave))).setEnabled(false);
            View root = this.fragment.getView();
            ((ProgressBar) (root == null ? null : root.findViewById(R.id.progressBar))).setVisibility(0);
        } else if (i != 2) {
            if (i != 3) {
                return;
            }
            // On error, Save is enabled again and the bar hidden so the user can retry; the
            // message itself goes through a ResourceToastShower built with this fragment and
            // resource.
            m.h.q_2<Boolean> connectivity = b.u.e.a.a.a.a.a().e(m.h.e0.a.b).c(m.h.v.a.a.a());
            m.h.d0.a.c(connectivity, null, new ResourceToastShower(this.fragment, resource2), 1);
            View view = this.fragment.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.buttonSave))).setEnabled(true);
            View root = this.fragment.getView();
            ((ProgressBar) (root == null ? null : root.findViewById(R.id.progressBar))).setVisibility(8);
        } else {
            // After an edit, the screen passes activity_edited to h.n.a.k and leaves with
            // navigateUp, so the button and bar are not reset.
            if (this.fragment.isEdit) {
                h.n.a.k(this.fragment, "activity_edited", h.i.b.e.d());
                NavController controller = NavHostFragment.findNavController(this.fragment);
                controller.navigateUp();
                return;
            }
            View view = this.fragment.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.buttonSave))).setEnabled(true);
            View root = this.fragment.getView();
            View progressBar = root == null ? null : root.findViewById(R.id.progressBar);
            progressBar.setVisibility(8);
            // A newly created activity keeps the user on this screen with a dialog; Close goes to
            // ActivityCreatedDialogListener and Yes to ResetActivityDialogListener, both given
            // this fragment.
            new AlertDialog.Builder(this.fragment.getContext()).setTitle(R.string.activity_created).setMessage(R.string.create_another_activity).setNegativeButton(R.string.close, new ActivityCreatedDialogListener(this.fragment)).setPositiveButton(R.string.yes, new ResetActivityDialogListener(this.fragment)).show();
        }
    }
}
