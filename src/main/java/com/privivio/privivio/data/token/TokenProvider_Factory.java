/*
 * Provider that builds a new TokenProvider on each get call, taking the AppPreferences from the
 * injected provider at that moment; create wraps the constructor, and newInstance builds directly
 * from a given AppPreferences.
 */
package com.privivio.privivio.data.token;

import com.privivio.privivio.data.preferences.AppPreferences;

import n.a.Provider;

public final class TokenProvider_Factory implements Provider {
    private final Provider<AppPreferences> appPreferencesProvider;

    public TokenProvider_Factory(Provider<AppPreferences> provider) {
        this.appPreferencesProvider = provider;
    }

    public static TokenProvider_Factory create(Provider<AppPreferences> provider) {
        return new TokenProvider_Factory(provider);
    }

    public static TokenProvider newInstance(AppPreferences appPreferences) {
        return new TokenProvider(appPreferences);
    }

    @Override
    public TokenProvider get() {
        return newInstance(this.appPreferencesProvider.get());
    }
}
