/*
 * Turns a 302 response into a logout signal while a user is logged in, then returns the response
 * untouched.
 */
package app.network;

import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.preferences.PreferenceSubscription;

import java.io.IOException;

import q.v.c.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RedirectLogoutInterceptor implements Interceptor {
    private final AppPreferences preferences;
    private final PreferenceSubscription subscription;

    public RedirectLogoutInterceptor(AppPreferences preferences, PreferenceSubscription subscription) {
        this.preferences = preferences;
        this.subscription = subscription;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");
        Response response = chain.proceed(chain.request());

        // The 302 reaches here only when the client does not follow redirects, as ApiFactory sets
        // up; a 302 seen while logged out passes through with no signal.
        if (response.code() == 302 && preferences.isUserLoggedIn()) {
            subscription.getLogOut().c(Boolean.TRUE);
        }

        return response;
    }
}
