/*
 * Reacts to the result of deleting a broadcast. Every emission hides progress. An error shows its
 * message, or a fallback text, as a toast. A success notifies removal of the stored position,
 * shows the deleted toast and navigates up. A null resource or any other status only hides
 * progress.
 */
package app.beldavan;

import android.content.Context;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.mobile.common.data.RemovalNotifier;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.beldavan.BeldaVanFragment;
import com.privivio.privivio.ui.main.MainViewModel;

import h.p.c0;

public final class BroadcastDeleteObserver implements c0 {
    public final BeldaVanFragment fragment;

    public BroadcastDeleteObserver(BeldaVanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        BeldaVanFragment this$0 = fragment;
        Resource resource = (Resource) t;
        this$0.setProgressVisible(false);
        Status status = resource == null ? null : resource.status;
        if (status == Status.ERROR) {
            Context context = this$0.O();
            // The error toast is skipped when O returns null.
            if (context != null) {
                String message = resource.message;
                Toast.makeText(context, message == null ? "Unknown Error" : message, Toast.LENGTH_SHORT).show();
            }
        } else if (status == Status.SUCCESS) {
            Number position = this$0.position;
            // Without a stored position no removal is notified, but the toast and navigation still
            // run.
            if (position != null) {
                int intValue = position.intValue();
                ((RemovalNotifier) ((MainViewModel) this$0.mainViewModel$delegate.getValue()).removalNotifierLazy.getValue())
                        .notifyRemoved(intValue);
            }
            androidx.fragment.app.FragmentActivity activity = this$0.L();
            if (activity != null) {
                Toast toast = Toast.makeText(activity, R.string.deleted, Toast.LENGTH_SHORT);
                toast.show();
            }
            // Navigation runs on every success, even when L returned null and no toast was shown.
            NavController navController = NavHostFragment.findNavController(this$0);
            navController.navigateUp();
        }
    }
}
