// Stand-in for Sentry's io.sentry.android.timber.SentryTimberIntegration (turns Timber logs into
// events and breadcrumbs). Keeps its levels; records nothing.
package io.sentry.android.timber;

import io.sentry.Integration;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class SentryTimberIntegration implements Integration {
    public final SentryLevel minEventLevel;
    public final SentryLevel minBreadcrumbLevel;

    public SentryTimberIntegration(SentryLevel minEventLevel, SentryLevel minBreadcrumbLevel) {
        this.minEventLevel = minEventLevel;
        this.minBreadcrumbLevel = minBreadcrumbLevel;
    }

    @Override
    public void register(SentryOptions options) {
    }
}
