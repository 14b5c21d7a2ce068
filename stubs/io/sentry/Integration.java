// Stand-in for Sentry's io.sentry.Integration (an add-on registered on the options).
package io.sentry;

public interface Integration {
    void register(SentryOptions options);
}
