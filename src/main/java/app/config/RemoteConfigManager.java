/*
 * Holds one process-wide FirebaseRemoteConfig, configured once in the static initializer, and
 * starts fetch-and-activate runs whose results reach AppPreferences through
 * RemoteConfigFetchListener.
 */
package app.config;

import b.v.a.c.m.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.privivio.privivio.data.country.CountryGuesser;
import com.privivio.privivio.data.preferences.AppPreferences;

import q.v.c.Intrinsics;

public final class RemoteConfigManager {
	public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
	/**
	 * Both comparisons are between fixed literals and are false, so the interval resolves to 3600
	 * seconds (one hour) rather than 1.
	 */
	public static final long cacheExpiration = Intrinsics.areEqual("release", "beta") || Intrinsics.areEqual("release", "debug") ? 1 : 3600;
	public static final FirebaseRemoteConfigSettings configSettings;
	public static final FirebaseRemoteConfig remoteConfig;

	static {
		// Fetches inside the minimum interval are answered from the cached values, and a network
		// fetch gives up after 3 seconds.
		FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).setFetchTimeoutInSeconds(3).build();
		Intrinsics.d(build, "Builder()\n        .setMi…conds(3)\n        .build()");
		configSettings = build;
		FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
		instance.setConfigSettingsAsync(configSettings);
		Intrinsics.d(instance, "getInstance().apply {\n  …ync(configSettings)\n    }");
		remoteConfig = instance;
	}

	public final Task<Boolean> fetchConfig(AppPreferences appPreferences) {
		Intrinsics.e(appPreferences, "appPreferences");
		// Callers must handle a null Task: when isChina() is true no fetch starts and no listener
		// runs, so the stored phone-login flag keeps its previous value.
		if (CountryGuesser.INSTANCE.isChina()) {
			return null;
		}
		return remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(appPreferences)).addOnCanceledListener(RemoteConfigCancelListener.INSTANCE);
	}
}
