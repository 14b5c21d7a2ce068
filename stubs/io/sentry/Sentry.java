// Stand-in for Sentry's io.sentry.Sentry (error reporting SDK). Holds the options a configuration
// callback fills in; nothing is sent anywhere.
package io.sentry;

public final class Sentry {
    private Sentry() {
    }

    /** Configuration callback handed the options before the SDK starts. */
    public interface OptionsConfiguration<T extends SentryOptions> {
        void configure(T options);
    }
}
