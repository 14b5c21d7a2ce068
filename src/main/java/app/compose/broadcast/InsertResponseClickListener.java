/*
 * On click, finds the navigation controller that hosts the attachment fragment and navigates to
 * the insertResponse destination, passing no arguments Bundle and no NavOptions.
 */
package app.compose.broadcast;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;

public final class InsertResponseClickListener implements View.OnClickListener {
    public final ComposeAttachmentFragment fragment;

    public InsertResponseClickListener(ComposeAttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.insertResponse, null, null);
    }
}
