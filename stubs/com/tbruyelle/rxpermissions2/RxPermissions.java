// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions: asks the framework for
// the permissions that are not yet granted and emits whether all are granted (read from the
// granted state; under Robolectric that is the shadow's granted set).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    public static final Object TRIGGER = new Object();
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(trigger -> request(permissions));
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty() && Build.VERSION.SDK_INT >= 23) {
                activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        });
    }
}
