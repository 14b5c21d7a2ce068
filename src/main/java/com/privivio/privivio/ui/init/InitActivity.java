package com.privivio.privivio.ui.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.config.RemoteConfigManager;
import app.init.ui.InitBaseActivity;
import app.init.ui.InitCompleteListener;
import app.notifications.NotificationData;

import b.v.a.c.m.Task;

import com.google.gson.Gson;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.ui.login.LoginActivity;
import com.privivio.privivio.ui.main.MainActivity;

/**
 * Loads the remote settings before the login, and takes every notification tap: a signed-in user
 * is sent on to MainActivity with the notification's data.
 */
public final class InitActivity extends InitBaseActivity {
    public static final String EXTRA_NOTIFICATION_DATA = "notification_data";

    /** The default-argument mask the listeners pass along; no caller sets it. */
    public static int DEFAULT_VALUE;

    public AppPreferences appPreferences;

    /** The intent a notification opens; like PopupPushActivity's, its action is unique per tap. */
    public static Intent createIntent(Context context, NotificationData notificationData) {
        Intent intent = new Intent(context, InitActivity.class);
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_NOTIFICATION_DATA, new Gson().toJson(notificationData));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (appPreferences.isUserLoggedIn()) {
            startActivity(MainActivity.Companion.createIntent(this, getIntent().getStringExtra(EXTRA_NOTIFICATION_DATA)));
            finish();
            return;
        }
        Task<Boolean> fetch = RemoteConfigManager.INSTANCE.fetchConfig(appPreferences);
        if (fetch == null) {
            // China has no remote settings: straight to the login.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            fetch.addOnCompleteListener(new InitCompleteListener(this));
        }
    }
}
