// Stand-in for Alibaba Cloud push's PushServiceFactory (plain stand-in, no push channel): init
// keeps the application context; the device id is made once and kept in the app's
// SharedPreferences; register answers at once with that id.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static volatile Context applicationContext;

    private static final CloudPushService SERVICE = new CloudPushService() {
        private String deviceId;

        @Override
        public synchronized String getDeviceId() {
            if (deviceId == null) {
                SharedPreferences preferences = context().getSharedPreferences("com.alibaba.sdk.android.push", Context.MODE_PRIVATE);
                deviceId = preferences.getString("deviceId", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    preferences.edit().putString("deviceId", deviceId).apply();
                }
            }
            return deviceId;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            init(context);
            // Registration succeeds at once with the locally kept id and opens no push channel,
            // unlike the real service, which connects to its servers before calling back.
            String id = getDeviceId();
            if (callback != null) {
                callback.onSuccess(id);
            }
        }
    };

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static Context context() {
        Context context = applicationContext;
        if (context != null) {
            return context;
        }
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application != null) {
                return (Context) application;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("PushServiceFactory: no application is running");
    }
}
