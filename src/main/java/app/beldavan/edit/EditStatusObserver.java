/*
 * Reacts to each Boolean passed to a() for the edit screen. It always asks the host activity to
 * rebuild its options menu, and when the value is false it also asks the user to try again.
 */
package app.beldavan.edit;

import android.app.Activity;

import com.privivio.privivio.ui.beldavan.edit.EditBroadcastFragment;

import androidx.fragment.app.FragmentActivity;
import h.p.c0;

import q.v.c.j_2;

public final class EditStatusObserver implements c0 {
    public final EditBroadcastFragment fragment;

    public EditStatusObserver(EditBroadcastFragment editBroadcastFragment) {
        this.fragment = editBroadcastFragment;
    }

    @Override // h.p.c0
    public final void a(Object obj) {
        EditBroadcastFragment editBroadcastFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i2 = EditBroadcastFragment.DEFAULT_VALUE;
        j_2.e(editBroadcastFragment, "this$0");
        Activity activity = editBroadcastFragment.L();
        if (activity != null) {
            // Runs for true and for false, so the menu reflects the new value either way.
            activity.invalidateOptionsMenu();
        }
        // Only false gets the retry message; true needs nothing beyond the menu refresh.
        if (!bool) {
            FragmentActivity hostActivity = editBroadcastFragment.L();
            if (hostActivity != null) {
                b.i.a.a.a.r0(hostActivity, "Please try again...", 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
        }
    }
}
