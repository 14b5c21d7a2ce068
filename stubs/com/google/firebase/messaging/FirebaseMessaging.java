// Stand-in for com.google.firebase.messaging.FirebaseMessaging. No Google service: the
// registration token is made once on the device, kept in the app's SharedPreferences and handed
// out in completed Tasks; deleteToken() forgets it.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        // This never throws here; the real call fails with IllegalStateException when no
        // FirebaseApp has been initialised.
        return INSTANCE;
    }

    public Task<String> getToken() {
        try {
            SharedPreferences preferences = preferences();
            synchronized (this) {
                String token = preferences.getString(KEY_TOKEN, null);
                if (token == null) {
                    // A random UUID without its dashes gives 32 hex characters, unlike the format
                    // of the real service's token.
                    token = UUID.randomUUID().toString().replace("-", "");
                    preferences.edit().putString(KEY_TOKEN, token).apply();
                }
                return Tasks.forResult(token);
            }
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> deleteToken() {
        try {
            preferences().edit().remove(KEY_TOKEN).apply();
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static SharedPreferences preferences() {
        return currentApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The running Application, as the real SDK finds it through its content-provider start-up. */
    static Application currentApplication() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application != null) {
                return (Application) application;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("FirebaseMessaging: no application is running");
    }
}
