/*
 * Adds the token from NetworkValidator to each request it handles as an access_token query
 * parameter and passes the rewritten request on down the chain.
 */
package app.network;

import com.privivio.privivio.data.network.NetworkValidator;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import q.v.c.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;

@Instrumented
public final class AuthInterceptor implements Interceptor {
    private final NetworkValidator networkValidator;

    public AuthInterceptor(NetworkValidator networkValidator) {
        this.networkValidator = networkValidator;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");

        Request request = chain.request();

        HttpUrl url = request.url();
        // The token is fetched again for each request, so a changed token takes effect on the next
        // call.
        String token = networkValidator.retrieveValidatedToken();

        HttpUrl.Builder urlBuilder = url.newBuilder();
        // addQueryParameter appends rather than replaces, so a URL that already carries
        // access_token ends up with two.
        urlBuilder.addQueryParameter("access_token", token);
        HttpUrl newUrl = urlBuilder.build();

        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(newUrl);

        // The request is built through the New Relic OkHttp3Instrumentation helper instead of
        // requestBuilder.build().
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder));
    }
}
