package app.core;

import android.app.Application;

import com.privivio.privivio.App;

public abstract class BaseApplication extends Application implements j.a.b.b_2 {
    public final j.a.a.c.c.d dispatcher = new j.a.a.c.c.d(new j.a.a.c.c.e() { });
    @Override
    public final Object k() {
        return dispatcher.k();
    }

    @Override public void onCreate() {
        // Injection runs before super.onCreate(), so injected fields are set before base setup
        // runs. This must be an App, or the cast fails.
        AppInjector injector = (AppInjector) k();
        injector.inject((App) this);
        super.onCreate();
    }
}
