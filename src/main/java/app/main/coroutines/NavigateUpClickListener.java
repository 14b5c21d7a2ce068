/*
 * Handles a click by passing the activity's nav controller and app bar configuration to h.n.a.j.
 * The exception is the conversation detail destination, where the open ConversationDetailFragment
 * first gets the click through exitSelectionMode.
 */
package app.main.coroutines;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;
import com.privivio.privivio.ui.main.MainActivity;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NavigateUpClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        androidx.navigation.ui.AppBarConfiguration appBarConfiguration;
        MainActivity mainActivity = this.activity;
        NavDestination destination = mainActivity.getNavController().getCurrentDestination();
        Integer valueOf = destination != null ? Integer.valueOf(destination.getId()) : null;
        // A null current destination counts as not being on conversation detail, so it takes the
        // plain h.n.a.j path.
        if (valueOf == null || valueOf.intValue() != R.id.conversationDetail) {
            NavController navController = mainActivity.getNavController();
            appBarConfiguration = mainActivity.appBarConfiguration;
            h.n.a.j(navController, appBarConfiguration);
        } else {
            // The fragment is looked up in the activity's fragment map by the destination id. If
            // no entry exists or it has another type, the reference stays null and the click does
            // nothing at all.
            Fragment fragment = (Fragment) mainActivity.getFragmentMap().get(valueOf);
            ConversationDetailFragment conversationDetailFragment = null;
            if (fragment instanceof ConversationDetailFragment) {
                conversationDetailFragment = (ConversationDetailFragment) fragment;
            }
            // Navigate up only when the fragment did not consume the click to leave selection mode
            if (conversationDetailFragment != null && !conversationDetailFragment.exitSelectionMode()) {
                NavController navController2 = mainActivity.getNavController();
                appBarConfiguration = mainActivity.appBarConfiguration;
                h.n.a.j(navController2, appBarConfiguration);
            }
        }
    }
}
