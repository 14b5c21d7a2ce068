/*
 * Listener that injects its SplashActivityBase the first time a(Context) runs, using the injector
 * returned by the activity's k().
 */
package app.splash;

import android.content.Context;

import com.privivio.privivio.ui.splash.SplashActivity;

public class SplashContextListener implements h.a.f.b_2 {
    public final SplashActivityBase activity;

    public SplashContextListener(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        SplashActivityBase base = activity;
        if (!base.injected) {
            // The flag is set before injecting, so repeat calls skip. Both casts fail unless k()
            // yields a SplashActivityInjector and the activity is a SplashActivity.
            base.injected = true;
            ((SplashActivityInjector) base.k()).inject((SplashActivity) base);
        }
    }
}
