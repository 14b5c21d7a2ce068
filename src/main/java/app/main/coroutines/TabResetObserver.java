/*
 * Ignores the emitted value. On every emission it hands a new AppNavigationState built from 3, 0
 * and 2 to k on the main view model's refresh state.
 */
package app.main.coroutines;

import androidx.lifecycle.Observer;

import com.privivio.privivio.ui.main.MainActivity;

public final class TabResetObserver implements Observer {
    public final MainActivity activity;

    public TabResetObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        mainActivity.getMainViewModel().getRefreshState().k(new AppNavigationState(3, 0, 2));
    }
}
