/*
 * Turns each AppNavigationState emitted to it into a navigation call. The bottom navigation
 * position selects a top-level fragment, and the tab position travels along as the
 * viewpager_position argument. Navigation is skipped when that fragment is already the current
 * destination, so repeated emissions of the same position do not navigate to it again.
 */
package app.main.coroutines;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.main.MainActivity;
import kotlin.Pair;

public final class NavPositionObserver implements Observer {
    public final MainActivity activity;

    public NavPositionObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        AppNavigationState appNavigationState = (AppNavigationState) obj;
        String str = "observeAppNavPosition bottom nav = " + appNavigationState.bottomNavPosition + " tab = " + appNavigationState.tabPosition;
        Object[] objArr = new Object[0];
        y.a.a.d.d(str, objArr);
        int i = appNavigationState.bottomNavPosition;
        NavDestination destination = mainActivity.getNavController().getCurrentDestination();
        Integer valueOf = destination != null ? Integer.valueOf(destination.getId()) : null;
        // Position 2 maps to communicationsFragment and 3 maps to poopFragment. Any other value, 0
        // or 7 alike, maps to journeyFragment.
        Integer valueOf2 = Integer.valueOf(i != 2 ? i != 3 ? R.id.journeyFragment : R.id.poopFragment : R.id.communicationsFragment);
        // With no current destination valueOf is null, and navigation always proceeds.
        if (valueOf != null && valueOf2.intValue() == valueOf.intValue()) {
            valueOf2 = null;
        }
        if (valueOf2 != null) {
            NavController navController = mainActivity.getNavController();
            navController.navigate(valueOf2.intValue(), BundleKt.bundleOf(new Pair<>("viewpager_position", Integer.valueOf(appNavigationState.tabPosition))), null);
        }
    }
}
