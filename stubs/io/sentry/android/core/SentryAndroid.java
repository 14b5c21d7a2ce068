// Stand-in for Sentry's io.sentry.android.core.SentryAndroid (error reporting SDK): init hands the
// callback fresh Android options to fill in; nothing is sent anywhere.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.Sentry;

public final class SentryAndroid {
    private SentryAndroid() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void init(Context context, Sentry.OptionsConfiguration configuration) {
        configuration.configure(new SentryAndroidOptions());
    }
}
