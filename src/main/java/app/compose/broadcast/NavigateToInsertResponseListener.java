/*
 * On click, looks up the navigation controller for the attachment fragment and navigates to the
 * insertResponse destination with no arguments and no options, the same as
 * InsertResponseClickListener.
 */
package app.compose.broadcast;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;

public final class NavigateToInsertResponseListener implements View.OnClickListener {
    public final ComposeAttachmentFragment fragment;

    public NavigateToInsertResponseListener(ComposeAttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.insertResponse, null, null);
    }
}
