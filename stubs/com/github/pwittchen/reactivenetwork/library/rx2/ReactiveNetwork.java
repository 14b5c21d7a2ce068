// Stand-in for ReactiveNetwork's com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork:
// checkInternetConnectivity() is an RxJava2 Single read from the ConnectivityManager's active
// network (no ping to an outside host). Kept although reactivenetwork-rx2 3.0.8 is served: the real
// call pings an outside host by default, which nothing here may reach.
package com.github.pwittchen.reactivenetwork.library.rx2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Single;

public final class ReactiveNetwork {
    private ReactiveNetwork() {
    }

    @SuppressWarnings("deprecation")
    public static Single<Boolean> checkInternetConnectivity() {
        return Single.fromCallable(() -> {
            Context context = currentApplication();
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        });
    }

    private static Context currentApplication() throws ReflectiveOperationException {
        Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (application == null) {
            throw new IllegalStateException("ReactiveNetwork: no application is running");
        }
        return (Context) application;
    }
}
