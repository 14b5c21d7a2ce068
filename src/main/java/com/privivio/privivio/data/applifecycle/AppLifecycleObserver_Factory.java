/*
 * Supplies AppLifecycleObserver instances for injection. It keeps a Provider of AppPreferences,
 * and on each get() it resolves that provider and builds a new observer through newInstance.
 * create() only wraps the provider, so preferences are not resolved before get() is called.
 */
package com.privivio.privivio.data.applifecycle;

import com.privivio.privivio.data.preferences.AppPreferences;

import javax.inject.Provider;

public final class AppLifecycleObserver_Factory implements Provider<AppLifecycleObserver> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public AppLifecycleObserver_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static AppLifecycleObserver_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppLifecycleObserver_Factory(appPreferencesProvider);
  }

  public static AppLifecycleObserver newInstance(AppPreferences appPreferences) {
    return new AppLifecycleObserver(appPreferences);
  }
}
