// Stand-in for navigation-ui-ktx 2.3.5 (not served): the setupWithNavController extensions and the
// AppBarConfiguration(...) builder function, handing on to the real NavigationUI / AppBarConfiguration.Builder.
@file:JvmName("NavigationUiKt")

package androidx.navigation.ui

import androidx.appcompat.widget.Toolbar
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
) = NavigationUI.setupWithNavController(this, navController, configuration)

fun BottomNavigationView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)

/**
 * Only the destination-id set form is in this stub; navigation-ui-ktx also has AppBarConfiguration
 * forms that take a NavGraph or a Menu.
 */
fun AppBarConfiguration(
    topLevelDestinationIds: Set<Int>,
    drawerLayout: Openable? = null,
    fallbackOnNavigateUpListener: () -> Boolean = { false }
): AppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
    .setOpenableLayout(drawerLayout)
    .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
    .build()
