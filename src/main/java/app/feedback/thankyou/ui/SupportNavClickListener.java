/*
 * Click handler that returns the navigation stack to the support screen. It pops every destination
 * above supportFragment and leaves supportFragment itself on top.
 */
package app.feedback.thankyou.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.support.feedback.thankyou.ThankYouFragment;

import q.v.c.Intrinsics;

public final class SupportNavClickListener implements View.OnClickListener {
    public final ThankYouFragment fragment;

    @Override
    public final void onClick(View view) {
        ThankYouFragment thankYouFragment = this.fragment;
        int staticValue = ThankYouFragment.DEFAULT_VALUE;
        Intrinsics.e(thankYouFragment, "this$0");
        Intrinsics.f(thankYouFragment, "$this$findNavController");
        // Needs the fragment to sit inside a NavHostFragment, or this call throws
        // IllegalStateException.
        NavController controller = NavHostFragment.findNavController(thankYouFragment);
        Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
        // Because inclusive is false, supportFragment stays on the stack. If it is not on the
        // stack at all, nothing is popped and the false result is ignored.
        controller.popBackStack(R.id.supportFragment, false);
    }

    public SupportNavClickListener(ThankYouFragment thankYouFragment) {
        this.fragment = thankYouFragment;
    }
}
