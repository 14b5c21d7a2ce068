/*
 * Supplies the access token for the AccessTokenProvider interface by delegating to AppPreferences.
 * It reads the token on each getAccessToken call instead of caching it, so a token saved later is
 * returned on the next call.
 */
package com.privivio.privivio.data.token;

import app.data.token.AccessTokenProvider;

import com.privivio.privivio.data.preferences.AppPreferences;

import q.v.c.Intrinsics;

public final class TokenProvider implements AccessTokenProvider {
    private final AppPreferences appPreferences;

    public TokenProvider(AppPreferences appPreferences) {
        Intrinsics.e(appPreferences, "appPreferences");
        this.appPreferences = appPreferences;
    }

    @Override
    public String getAccessToken() {
        return this.appPreferences.getPoopAccessToken();
    }

    public final AppPreferences getAppPreferences() {
        return this.appPreferences;
    }
}
