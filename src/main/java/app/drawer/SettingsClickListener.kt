/*
 * Closes the navigation drawer and opens the settings screen when its entry is tapped.
 */
package app.drawer

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privivio.privivio.R
import com.privivio.privivio.ui.drawer.DrawerFragment
import com.privivio.privivio.ui.main.MainActivity

class SettingsClickListener(
        private val drawerFragment: DrawerFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws a ClassCastException if this result is not a MainActivity.
        val mainActivity = drawerFragment.L() as MainActivity

        mainActivity.findViewById<DrawerLayout>(R.id.drawerLayout)
                .apply { closeDrawer(Gravity.START) }
        // The journey tab is marked selected before the navigation, so settings opens with that
        // tab selected.
        mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply { selectedItemId = R.id.journeyFragment }
        mainActivity.navController.navigate(R.id.settingsFragment, null, null)
    }
}
