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
    public void a(View view) {
        Intrinsics.e(view, "drawerView");
    }

    @Override
    public void b(View view) {
        Intrinsics.e(view, "drawerView");
    }

    @Override
    public void c(int i) {
        // Sets loading to true for every int passed in. The three view callbacks only check their
        // argument.
        MainActivity mainActivity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        mainActivity.getMainViewModel().loadingState.k(Boolean.TRUE);
    }

    @Override
    public void d(View view, float offset) {
        Intrinsics.e(view, "drawerView");
    }
}
