/*
 * Drives the edit screen from each Resource passed to a(). The progress bar shows only while the
 * status is LOADING. The status ordinal then decides whether to confirm the update and leave the
 * flow, show the error message, or do nothing more. Messages are shown only while the fragment has
 * an activity.
 */
package app.beldavan.edit;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.beldavan.edit.EditBroadcastFragment;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import androidx.fragment.app.FragmentActivity;
import h.p.c0;

import q.v.c.j_2;

public final class EditLoadingObserver implements c0 {
    public final EditBroadcastFragment fragment;

    public EditLoadingObserver(EditBroadcastFragment editBroadcastFragment) {
        this.fragment = editBroadcastFragment;
    }

    @Override // h.p.c0
    public final void a(Object obj) {
        EditBroadcastFragment editBroadcastFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i2 = EditBroadcastFragment.DEFAULT_VALUE;
        View rootView = editBroadcastFragment.H;
        View progressBar = rootView == null ? null : rootView.findViewById(R.id.progressBar);
        j_2.d(progressBar, "progressBar");
        // 0 is VISIBLE and 8 is GONE, so every non-LOADING status hides the bar.
        progressBar.setVisibility(resource.status == Status.LOADING ? 0 : 8);
        // Branches on the ordinal, so the order of the Status constants matters. Ordinal 1
        // confirms and navigates back, ordinal 2 shows the error, and any other status only sets
        // the bar. Reordering the enum changes this.
        int ordinal = resource.status.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                String str = resource.message;
                // A null message falls back to a fixed text, so the error never shows empty.
                if (str == null) {
                    str = "Unknown";
                }
                FragmentActivity activity = editBroadcastFragment.L();
                // With no activity the error is not shown, and nothing else happens.
                if (activity != null) {
                    b.i.a.a.a.r0(activity, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        } else {
            FragmentActivity activity = editBroadcastFragment.L();
            if (activity != null) {
                // R.string.update is shown with length 0, a short toast, before leaving the
                // screen.
                Toast makeText = Toast.makeText(activity, (int) R.string.update, 0);
                makeText.show();
                j_2.d(makeText, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
            j_2.f(editBroadcastFragment, "$this$findNavController");
            // Navigation runs even when there is no activity to show the confirmation.
            NavController controller = NavHostFragment.findNavController(editBroadcastFragment);
            j_2.b(controller, "NavHostFragment.findNavController(this)");
            // Inclusive pop, so beldaVan is removed along with every screen above it.
            controller.popBackStack(R.id.beldaVan, true);
        }
    }
}
