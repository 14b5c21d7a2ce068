/*
 * Runnable that makes the fragment's host activity rebuild its options menu when run.
 */
package app.beldavan.edit;

import android.app.Activity;

import com.privivio.privivio.ui.beldavan.edit.EditBroadcastFragment;

import q.v.c.j_2;

public final class MenuInvalidateRunnable implements Runnable {
    public final EditBroadcastFragment fragment;

    public MenuInvalidateRunnable(EditBroadcastFragment editBroadcastFragment) {
        this.fragment = editBroadcastFragment;
    }

    @Override
    public final void run() {
        EditBroadcastFragment editBroadcastFragment = this.fragment;
        j_2.e(editBroadcastFragment, "this$0");
        Activity activity = editBroadcastFragment.L();
        // A detached fragment has no activity, so the call does nothing then.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
