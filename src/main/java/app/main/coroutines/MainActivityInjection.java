/*
 * Contract that MainActivityInjector expects the object returned by k() to implement.
 */
package app.main.coroutines;

import com.privivio.privivio.ui.main.MainActivity;

public interface MainActivityInjection {
    void inject(MainActivity mainActivity);
}
