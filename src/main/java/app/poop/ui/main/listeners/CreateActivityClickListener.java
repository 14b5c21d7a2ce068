/*
 * Click handler that navigates from the fragment's navigation controller to the create-activity
 * destination.
 */
package app.poop.ui.main.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.poop.ui.main.PoopFragment;

public final class CreateActivityClickListener implements View.OnClickListener {
    public final PoopFragment fragment;

    public CreateActivityClickListener(PoopFragment poopFragment) {
        this.fragment = poopFragment;
    }

    @Override
    public final void onClick(View view) {
        PoopFragment poopFragment = this.fragment;
        int i = PoopFragment.classMarker;
        NavController navController = NavHostFragment.findNavController(poopFragment);
        // Null arguments, navigation options and navigator extras leave the destination with no
        // bundle and the graph's default options.
        navController.navigate(R.id.createActivityFragment, null, null);
    }
}
