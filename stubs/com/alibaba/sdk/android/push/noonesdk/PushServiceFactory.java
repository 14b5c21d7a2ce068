// Stand-in for Alibaba Cloud push's PushServiceFactory (plain stand-in, no push channel): the
// device id is made once and kept in the app's SharedPreferences.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public final class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        private String deviceId;

        @Override
        public synchronized String getDeviceId() {
            if (deviceId == null) {
                SharedPreferences preferences = currentApplication().getSharedPreferences("com.alibaba.sdk.android.push", Context.MODE_PRIVATE);
                deviceId = preferences.getString("deviceId", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    preferences.edit().putString("deviceId", deviceId).apply();
                }
            }
            return deviceId;
        }
    };

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static Context currentApplication() {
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
