/*
 * OkHttp interceptor that copies each outgoing request and forwards the copy down the chain. When
 * the injected AccessTokenProvider returns a token, it attaches that token as an Authorization
 * header first.
 */
package app.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Objects;

import app.data.token.AccessTokenProvider;

import q.v.c.j_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public final class AuthInterceptor implements Interceptor {
    public final AccessTokenProvider tokenProvider;

    public AuthInterceptor(AccessTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    // Rebuilds the request and adds a bearer token when one is available.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        j_2.e(chain, "chain");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        // The token is fetched anew for every request, so a changed token applies from the next
        // call. A null token leaves the request without the header.
        String accessToken = tokenProvider.getAccessToken();
        if (accessToken != null) {
            // header() replaces any Authorization header already on the request rather than adding
            // a second one.
            builder.header("Authorization", j_2.j("Bearer ", accessToken));
        }
        // The response from the rest of the chain is returned to the caller unchanged.
        return chain.proceed(OkHttp3Instrumentation.build(builder));
    }
}
