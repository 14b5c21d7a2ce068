/*
 * Singleton cancel callback attached by RemoteConfigManager.fetchConfig; on cancellation it only
 * hands a fixed message to y.a.a.d.d.
 */
package app.config;

import b.v.a.c.m.OnCanceledListener;

public final class RemoteConfigCancelListener implements OnCanceledListener {
	public static final RemoteConfigCancelListener INSTANCE = new RemoteConfigCancelListener();

	@Override public final void onCanceled() {
		RemoteConfigManager remoteConfigManager = RemoteConfigManager.INSTANCE;
		y.a.a.d.d("fetch() cancelled!", new Object[0]);
	}
}
