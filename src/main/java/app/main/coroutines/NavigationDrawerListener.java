/*
 * Drawer listener for MainActivity in which only state changes have an effect; the open, close and
 * slide callbacks do nothing beyond checking their view argument.
 */
package app.main.coroutines;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.privivio.privivio.ui.main.MainActivity;

import q.v.c.Intrinsics;

public final class NavigationDrawerListener implements DrawerLayout.DrawerListener {
    public final MainActivity activity;

    public NavigationDrawerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onDrawerOpened(View view) {
        Intrinsics.e(view, "drawerView");
    }

    @Override
    public void onDrawerClosed(View view) {
        Intrinsics.e(view, "drawerView");
    }

    @Override
    public void onDrawerStateChanged(int i) {
        MainActivity mainActivity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        // Every state change pushes TRUE into the view model's loadingState through k. This
        // includes changes back to idle, and nothing here ever sets it back to FALSE.
        mainActivity.getMainViewModel().loadingState.k(Boolean.TRUE);
    }

    @Override
    public void onDrawerSlide(View view, float offset) {
        Intrinsics.e(view, "drawerView");
    }
}
