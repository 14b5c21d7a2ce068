/*
 * Handles each value passed to a() for the assigned-parent list by switching on the Resource
 * status. ERROR clears the fragment's loading state and passes the message on when a context is
 * available, and LOADING sets the loading state. SUCCESS hands the data to the fragment's
 * ParentAdapter and then clears the loading state. It keeps the fragment it was built with and
 * reads that fragment's adapterLazy.
 */
package app.beldavan.assignedparent;

import android.content.Context;

import com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentFragment;

import b.u.f.a.a.a.a;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import h.p.c0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AssignedParentObserver implements c0 {

    public final AssignedParentFragment fragment;

    public AssignedParentObserver(AssignedParentFragment assignedParentFragment) {
        this.fragment = assignedParentFragment;
    }

    @Override
    public final void a(Object obj) {
        AssignedParentFragment assignedParentFragment = this.fragment;
        Resource resource2 = (Resource) obj;
        int i = AssignedParentFragment.DEFAULT_VALUE;
        Objects.requireNonNull(assignedParentFragment);
        // A null resource is logged as a null status and then matches none of the branches below,
        // so logging is all that happens for it.
        y.a.a.d.d("observeBroadcastsResponse() called with response = " + (resource2 == null ? null : resource2.status), new Object[0]);
        if ((resource2 == null ? null : resource2.status) == Status.ERROR) {
            assignedParentFragment.setLoading(false);
            // When O() gives no context, the message is dropped and the error shows only as the
            // cleared loading state.
            Context context = assignedParentFragment.O();
            if (context != null) {
                String str = resource2.message;
                // A null message falls back to a fixed text, so an error is never passed on blank.
                if (str == null) {
                    str = "Unknown Error";
                }
                b.i.a.a.a.q0(context, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
        } else if ((resource2 == null ? null : resource2.status) == Status.LOADING) {
            assignedParentFragment.setLoading(true);
        } else if ((resource2 == null ? null : resource2.status) == Status.SUCCESS) {
            a value = (ParentAdapter) assignedParentFragment.adapterLazy.getValue();
            Object obj2 = resource2.data;
            // A SUCCESS with null data still passes a list, an empty one, to f before loading is
            // cleared.
            if (obj2 == null) {
                obj2 = new ArrayList();
            }
            value.f((List) obj2);
            assignedParentFragment.setLoading(false);
        }
    }
}
