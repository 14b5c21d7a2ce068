// Stand-in for Sentry's io.sentry.android.core.SentryAndroidOptions (the Android options type).
package io.sentry.android.core;

import io.sentry.SentryOptions;

public final class SentryAndroidOptions extends SentryOptions {
}
