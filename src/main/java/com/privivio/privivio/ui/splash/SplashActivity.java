package com.privivio.privivio.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import app.splash.SplashActivityBase;

import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.ui.init.InitActivity;
import com.privivio.privivio.ui.main.MainActivity;

/**
 * The launcher. A signed-in user goes straight to the main screen; anyone else through
 * InitActivity, which loads the remote settings and then shows the login.
 */
public final class SplashActivity extends SplashActivityBase {
    public AppPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent next = appPreferences.isUserLoggedIn()
                ? MainActivity.Companion.createIntent(this, null)
                : new Intent(this, InitActivity.class);
        startActivity(next);
        finish();
    }
}
