/*
 * Maps each broadcast load state onto the fragment. Loading turns the loading state on. An error
 * turns it off and shows the message, or a fallback text, as a toast. A success turns it off and
 * invalidates the activity's options menu so the menu is recreated. A null resource matches no
 * branch and changes nothing.
 */
package app.beldavan;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.privivio.privivio.ui.beldavan.BeldaVanFragment;

import h.p.c0;

public final class BroadcastStateObserver implements c0 {
    public final BeldaVanFragment fragment;

    public BroadcastStateObserver(BeldaVanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        BeldaVanFragment this$0 = fragment;
        Resource resource = (Resource) t;
        if ((resource == null ? null : resource.status) == Status.ERROR) {
            this$0.setLoading(false);
            Context context = this$0.O();
            if (context != null) {
                String message = resource.message;
                Toast.makeText(context, message == null ? "Unknown Error" : message, Toast.LENGTH_SHORT).show();
            }
        } else if ((resource == null ? null : resource.status) == Status.LOADING) {
            this$0.setLoading(true);
        } else if ((resource != null ? resource.status : null) == Status.SUCCESS) {
            this$0.setLoading(false);
            Activity activity = this$0.L();
            // The menu is invalidated only while L returns an activity; otherwise only the loading
            // state changes.
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }
}
