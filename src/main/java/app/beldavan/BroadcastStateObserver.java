package app.beldavan;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.mobile.common.data.Resource2;
import app.mobile.common.data.ResourceStatus;

import com.privivio.privivio.ui.beldavan.BeldaVanFragment;

import h.p.c0;

/**
 * Maps the broadcast load state to the loading indicator and the options menu.
 */
public final class BroadcastStateObserver implements c0 {
    public final BeldaVanFragment fragment;

    public BroadcastStateObserver(BeldaVanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        BeldaVanFragment this$0 = fragment;
        Resource2 resource = (Resource2) t;
        // A null resource matches no branch, so the loading state stays as it was.
        if ((resource == null ? null : resource.status) == ResourceStatus.ERROR) {
            this$0.setLoading(false);
            Context context = this$0.O();
            if (context != null) {
                String message = resource.message;
                Toast.makeText(context, message == null ? "Unknown Error" : message, Toast.LENGTH_SHORT).show();
            }
        } else if ((resource == null ? null : resource.status) == ResourceStatus.LOADING) {
            this$0.setLoading(true);
        } else if ((resource != null ? resource.status : null) == ResourceStatus.SUCCESS) {
            this$0.setLoading(false);
            Activity activity = this$0.L();
            if (activity != null) {
                // Rebuilds the options menu once the broadcast has loaded.
                activity.invalidateOptionsMenu();
            }
        }
    }
}
