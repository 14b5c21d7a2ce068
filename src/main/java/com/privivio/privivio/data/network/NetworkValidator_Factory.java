/*
 * Provider that builds a new NetworkValidator on every get() call from the values its two
 * providers hand back at that moment; create wraps the providers and newInstance builds from ready
 * values.
 */
package com.privivio.privivio.data.network;

import com.privivio.privivio.data.preferences.AppPreferences;

import javax.inject.Provider;

public final class NetworkValidator_Factory implements Provider<NetworkValidator> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Api> apiProvider;

  public NetworkValidator_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Api> apiProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public NetworkValidator get() {
    // The providers are read here rather than in the constructor, so each dependency is resolved
    // only when a validator is requested.
    return newInstance(appPreferencesProvider.get(), apiProvider.get());
  }

  public static NetworkValidator_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<Api> apiProvider) {
    return new NetworkValidator_Factory(appPreferencesProvider, apiProvider);
  }

  public static NetworkValidator newInstance(AppPreferences appPreferences, Api api) {
    return new NetworkValidator(appPreferences, api);
  }
}
