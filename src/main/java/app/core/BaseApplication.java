/*
 * Provides the application's dependency component. The dispatcher's factory builds an AppComponent
 * from a new Network, a j.a.a.c.d.a around this application, an ApiFactory and an AuthHelper. k
 * returns whatever the dispatcher yields.
 */
package app.core;

import android.app.Application;

import com.privivio.privivio.App;

import app.auth.AuthHelper;
import app.network.ApiFactory;
import app.network.Network;

public abstract class BaseApplication extends Application implements j.a.b.b_2 {
    public final j.a.a.c.c.d dispatcher = new j.a.a.c.c.d(new j.a.a.c.c.e() {
        @Override
        public Object get() {
            return new AppComponent(new Network(), new j.a.a.c.d.a(BaseApplication.this), new ApiFactory(),
                    new AuthHelper());
        }
    });
    @Override
    public final Object k() {
        return dispatcher.k();
    }

    @Override public void onCreate() {
        AppInjector injector = (AppInjector) k();
        // Injection runs before super.onCreate. The cast needs the runtime class to be App.
        injector.inject((App) this);
        super.onCreate();
    }
}
