/*
 * Watches NowViewModel's students result and reflects its status in the fragment. Loading shows
 * the progress bar, and success reloads activities and hides it. An error hands the fragment and
 * resource to UpdateResultToast before hiding the bar. A null resource or status changes nothing.
 */
package app.activity.schedule;

import android.view.View;

import androidx.lifecycle.Observer;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UpdateActivityObserver implements Observer<Resource<?>> {
    public final NowFragment fragment;

    public UpdateActivityObserver(NowFragment nowFragment) {
        this.fragment = nowFragment;
    }

    @Override
    public final void onChanged(Resource<?> resource) {
        NowFragment nowFragment = this.fragment;
        Intrinsics.checkNotNullParameter(nowFragment, "this$0");
        Timber.d("observeUpdateActivityResponse() called with: updateActivityResponse = " + resource, new Object[0]);
        Status status = resource == null ? null : resource.getStatus();
        // Uses NowFragment.WhenMappings: 1 is loading, 2 success and 3 error. The value -1 stands
        // for a null status and matches no branch.
        int i = status == null ? -1 : NowFragment.WhenMappings.$SwitchMap$com$privivio$poop$commons$vo$Status[status.ordinal()];
        if (i != 1) {
            if (i == 2) {
                nowFragment.getViewModel().loadActivities();
                View view = nowFragment.getView();
                View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
                // Throws if the view or progress bar is missing, so the view must exist when
                // success arrives.
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(8);
            } else if (i == 3) {
                m.h.q_2<Boolean> connectivity = b.u.e.a.a.a.a.a().e(m.h.e0.a.b).c(m.h.v.a.a.a());
                Intrinsics.checkNotNullExpressionValue(connectivity, "checkInternetConnectivit\u2026dSchedulers.mainThread())");
                // The Boolean source built above is passed to m.h.d0.a.c with an UpdateResultToast
                // that holds the fragment and this resource. The progress bar is hidden right
                // after, without waiting for that result.
                m.h.d0.a.c(connectivity, null, new UpdateResultToast(nowFragment, (Resource) resource), 1);
                View view2 = nowFragment.getView();
                (view2 == null ? null : view2.findViewById(R.id.progressBar)).setVisibility(8);
            }
        } else {
            View view3 = nowFragment.getView();
            (view3 == null ? null : view3.findViewById(R.id.progressBar)).setVisibility(0);
        }
    }
}
