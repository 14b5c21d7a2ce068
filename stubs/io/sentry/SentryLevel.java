// Stand-in for Sentry's io.sentry.SentryLevel (event severity).
package io.sentry;

public enum SentryLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
