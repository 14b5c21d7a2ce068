// Stand-in for Stetho's com.facebook.stetho.okhttp3.StethoInterceptor (shows traffic in Chrome
// DevTools). A pass-through okhttp3.Interceptor.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
