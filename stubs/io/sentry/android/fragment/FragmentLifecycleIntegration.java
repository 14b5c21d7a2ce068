// Stand-in for Sentry's io.sentry.android.fragment.FragmentLifecycleIntegration (breadcrumbs for
// fragment lifecycle events). Keeps its settings; records nothing.
package io.sentry.android.fragment;

import android.app.Application;

import io.sentry.Integration;
import io.sentry.SentryOptions;

public final class FragmentLifecycleIntegration implements Integration {
    public final Application application;
    public final boolean enableFragmentLifecycleBreadcrumbs;
    public final boolean enableAutoFragmentLifecycleTracing;

    public FragmentLifecycleIntegration(Application application, boolean enableFragmentLifecycleBreadcrumbs, boolean enableAutoFragmentLifecycleTracing) {
        this.application = application;
        this.enableFragmentLifecycleBreadcrumbs = enableFragmentLifecycleBreadcrumbs;
        this.enableAutoFragmentLifecycleTracing = enableAutoFragmentLifecycleTracing;
    }

    /**
     * Registering does nothing in this stub, unlike Sentry's integration, which registers activity
     * lifecycle callbacks on the application to follow each activity's fragments.
     */
    @Override
    public void register(SentryOptions options) {
    }
}
