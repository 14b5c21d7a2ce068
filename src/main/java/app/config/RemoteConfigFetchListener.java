/*
 * Completion callback that copies the remote phone_number_login value into AppPreferences after a
 * remote-config fetch. RemoteConfigManager.fetchConfig creates one per call, bound to the
 * preferences it was given, and values are read from the shared RemoteConfigManager.remoteConfig.
 */
package app.config;

import b.v.a.c.m.OnCompleteListener;
import b.v.a.c.m.Task;

import com.privivio.privivio.data.preferences.AppPreferences;

import q.v.c.Intrinsics;

public final class RemoteConfigFetchListener implements OnCompleteListener {
	public final AppPreferences appPreferences;

	@Override public final void onComplete(Task task) {
		AppPreferences appPreferences2 = appPreferences;
		Intrinsics.e(appPreferences2, "$appPreferences");
		Intrinsics.e(task, "it");
		// When neither q() nor p() holds, the preferences stay unchanged; o() only decides whether
		// the cancel message is passed on.
		if (!task.q() && !task.p()) {
			if (task.o()) {
				y.a.a.d.d("fetch() cancelled!", new Object[0]);
				return;
			}
			return;
		}
		y.a.a.d.d(Intrinsics.stringPlus("fetch() completed! ", RemoteConfigManager.remoteConfig.getAll()), new Object[0]);
		// parseBoolean gives true only for "true" in any letter case, so any other stored value
		// switches phone-number login off.
		boolean parseBoolean = Boolean.parseBoolean(RemoteConfigManager.remoteConfig.getString("phone_number_login"));
		y.a.a.d.d(Intrinsics.stringPlus("fetch() called with phone number activated = ", Boolean.valueOf(parseBoolean)));
		appPreferences2.setPhoneNumberLoginActivated(parseBoolean);
	}

	public RemoteConfigFetchListener(AppPreferences appPreferences2) {
		appPreferences = appPreferences2;
	}
}
