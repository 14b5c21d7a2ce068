package app.network;

import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.preferences.PreferenceSubscription;

import java.io.IOException;

import q.v.c.Intrinsics;

import u.a0;
import u.j0;

/**
 * Passes every response back unchanged, and also raises a logout signal on a 302.
 */
public final class RedirectLogoutInterceptor implements a0 {
    private final AppPreferences preferences;
    private final PreferenceSubscription subscription;

    public RedirectLogoutInterceptor(AppPreferences preferences, PreferenceSubscription subscription) {
        this.preferences = preferences;
        this.subscription = subscription;
    }

    @Override
    public final j0 intercept(a0.a chain) throws IOException {
        Intrinsics.e(chain, "chain");
        j0 response = chain.a(chain.request());

        // A 302 while logged out raises nothing.
        if (response.e_3 == 302 && preferences.isUserLoggedIn()) {
            subscription.getLogOut().c(Boolean.TRUE);
        }

        return response;
    }
}
