// Stand-in for Sentry's io.sentry.android.okhttp.SentryOkHttpInterceptor (HTTP breadcrumbs). A
// pass-through okhttp3.Interceptor.
package io.sentry.android.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class SentryOkHttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
