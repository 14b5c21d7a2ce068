/*
 * Click listener that moves the support screen's navigation to the tutorial videos destination.
 */
package app.support;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.support.SupportFragment;

public final class SupportTutorialClickListener implements View.OnClickListener {
    public final SupportFragment supportFragment;

    public SupportTutorialClickListener(SupportFragment supportFragment) {
        this.supportFragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be hosted inside a NavHostFragment for the controller lookup to
        // succeed.
        NavController controller = NavHostFragment.findNavController(supportFragment);
        // Navigates with no arguments and no navigation options.
        controller.navigate(R.id.tutorialVideosFragment, null, null);
    }
}
