package app.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Objects;

import app.data.token.AccessTokenProvider;

import q.v.c.j_2;

import u.a0;
import u.f0;
import u.j0;

@Instrumented
public final class AuthInterceptor implements a0 {
    public final AccessTokenProvider tokenProvider;

    public AuthInterceptor(AccessTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    // Rebuilds the request and adds a bearer token when one is available.
    @Override
    public final j0 intercept(a0.a chain) throws IOException {
        j_2.e(chain, "chain");
        f0 request = chain.request();
        Objects.requireNonNull(request);
        f0.a builder = new f0.a(request);
        builder.g(request.c, request.e_3);
        // The token is read again for every request, so a changed token applies from the next call
        // onward.
        String accessToken = tokenProvider.getAccessToken();
        // With no token the request is sent without an Authorization header. A token "abc" gives
        // "Bearer abc".
        if (accessToken != null) {
            builder.e("Authorization", j_2.j("Bearer ", accessToken));
        }
        return chain.a(OkHttp3Instrumentation.build(builder));
    }
}
