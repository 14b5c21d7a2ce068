/*
 * Configures Sentry for the App by adding two integrations. The first is fragment lifecycle
 * tracking with both of its switches on. The second is Timber logging, where ERROR and higher
 * become events and INFO and higher become breadcrumbs.
 */
package app.core;

import com.privivio.privivio.App;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.fragment.FragmentLifecycleIntegration;
import io.sentry.android.timber.SentryTimberIntegration;

public final class SentryConfigurator implements Sentry.OptionsConfiguration {
    public final App app;

    @Override
    public final void configure(SentryOptions sentryOptions) {
        App app = this.app;
        // The cast assumes Android options; any other SentryOptions instance throws a
        // ClassCastException here.
        SentryOptions sentryOptions2 = (SentryAndroidOptions) sentryOptions;
        App.Companion app2 = App.Companion;
        q.v.c.j_2.e(app, "this$0");
        q.v.c.j_2.e(sentryOptions2, "options");
        sentryOptions2.addIntegration(new FragmentLifecycleIntegration(app, true, true));
        sentryOptions2.addIntegration(new SentryTimberIntegration(SentryLevel.ERROR, SentryLevel.INFO));
    }

    public SentryConfigurator(App app) {
        this.app = app;
    }
}
