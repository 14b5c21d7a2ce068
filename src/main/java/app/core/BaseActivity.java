/*
 * Joins the activity-level injection and callback interfaces under one abstract type that declares
 * no members, so a concrete subclass must implement every one of them.
 */
package app.core;

import app.init.ui.InitActivityEntryPoint;
import app.login.LoginActivityConsumer;
import app.main.coroutines.MainActivityInjection;
import app.media.MediaFullscreenCallback;
import app.splash.SplashActivityInjector;

import j.a.a.c.b.a;

public abstract class BaseActivity
        implements MediaFullscreenCallback, InitActivityEntryPoint, LoginActivityConsumer, MainActivityInjection,
                SplashActivityInjector, a, j.a.a.c.b.d.b_2, j.a.a.c.c.f.a, dagger.hilt.android.components.ActivityComponent, j.a.b.a {
}
