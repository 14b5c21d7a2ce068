/*
 * Click listener that moves the support screen's navigation to the feedback destination.
 */
package app.support;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.support.SupportFragment;

public final class FeedbackNavClickListener implements View.OnClickListener {
    public final SupportFragment supportFragment;

    public FeedbackNavClickListener(SupportFragment supportFragment) {
        this.supportFragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        // The controller is found through the fragment's NavHostFragment ancestry, so the fragment
        // must sit inside a navigation host.
        NavController controller = NavHostFragment.findNavController(supportFragment);
        // No arguments and no navigation options are passed.
        controller.navigate(R.id.feedbackFragment, null, null);
    }
}
