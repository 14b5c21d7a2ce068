/*
 * Click handler that drops the medicine details from the create-activity view model and posts its
 * initial state again.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.CreateActivityFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClearClickListener implements View.OnClickListener {
    public final CreateActivityHolder host;

    @Override
    public final void onClick(View view) {
        CreateActivityHolder host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        CreateActivityFragment activity = host.fragment;
        // Cleared before the post, so that the post sees medicineInfo as null.
        activity.getViewModel().medicineInfo = null;
        activity.getViewModel().postInitialState();
    }

    public ClearClickListener(CreateActivityHolder host) {
        this.host = host;
    }
}
