package app.network;

import com.privivio.privivio.data.network.NetworkValidator;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import q.v.c.Intrinsics;

import u.a0;
import u.f0;
import u.j0;
import u.z;

/**
 * Appends the validated token as an access_token query parameter; method, headers and body are
 * carried over from the original request.
 */
@Instrumented
public final class AuthInterceptor implements a0 {
    private final NetworkValidator networkValidator;

    public AuthInterceptor(NetworkValidator networkValidator) {
        this.networkValidator = networkValidator;
    }

    @Override
    public final j0 intercept(a0.a chain) throws IOException {
        Intrinsics.e(chain, "chain");

        f0 request = chain.request();

        z url = request.b_4;
        // Fetched on every request, so a newly validated token is used from the next call on.
        String token = networkValidator.retrieveValidatedToken();

        z.a urlBuilder = url.f();
        urlBuilder.a("access_token", token);
        z newUrl = urlBuilder.b();

        f0.a requestBuilder = new f0.a(request);
        requestBuilder.k(newUrl);

        return chain.a(OkHttp3Instrumentation.build(requestBuilder));
    }
}
