/*
 * Contract for injecting the dependencies of a SplashActivity.
 */
package app.splash;

import com.privivio.privivio.ui.splash.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
