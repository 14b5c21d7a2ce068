/*
 * Set on the AddMore row by RecipientsAdapter. On click it finds the navigation controller from
 * that row's view hierarchy and follows the compose-broadcast-to-select-class action, with no
 * arguments or options.
 */
package app.compose.broadcast;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.privivio.privivio.R;

public final class NavigateToSelectClassListener implements View.OnClickListener {
    public final RecipientsAdapter.AddMoreView addMoreView;

    public NavigateToSelectClassListener(RecipientsAdapter.AddMoreView addMoreView) {
        this.addMoreView = addMoreView;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = Navigation.findNavController(addMoreView);
        controller.navigate(R.id.action_compose_broadcast_to_select_class, null, null);
    }
}
