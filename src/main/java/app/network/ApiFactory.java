/*
 * Builds the Retrofit Api client: an OkHttpClient with one-minute timeouts, redirects turned off,
 * the given cookie jar and a chain of interceptors, then a Retrofit instance on the base URL
 * chosen from the stored endpoint mode and the country. Bodies are converted by the scalars
 * converter and, for other types, by a Gson instance with a LocalDateTime adapter.
 */
package app.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;
import com.privivio.privivio.common.gson.LocalDateTimeTypeAdapter;
import com.privivio.privivio.data.country.ApiCountry;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.network.ApiConfig;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.preferences.PreferenceSubscription;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import app.tracking.TrackingSink;

import io.sentry.android.okhttp.SentryOkHttpInterceptor;

import java.util.concurrent.TimeUnit;

import q.v.c.Intrinsics;

import okhttp3.OkHttpClient;

import org.threeten.bp.LocalDateTime;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiFactory {
    public final Api createApi(AppPreferences preferences, ApiCountry country, PersistentCookieJar cookieJar, TrackingSink trackingSink, StaffProfileRepository staffProfileRepository, PreferenceSubscription preferenceSubscription) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        builder.connectTimeout(1L, unit);
        builder.readTimeout(1L, unit);
        builder.writeTimeout(1L, unit);
        // Redirects are not followed, so a 302 comes back through the interceptors as is, which
        // RedirectLogoutInterceptor needs in order to raise a logout.
        builder.followRedirects(false);
        Intrinsics.e(cookieJar, "cookieJar");
        builder.cookieJar(cookieJar);

        String baseUrl = ApiConfig.INSTANCE.api(preferences.getEndpointMode(), country);

        // Both sides of each comparison are fixed literals, so as written the condition is false
        // and the Stetho network interceptor is not added.
        if ("release".equals("debug") || "release".equals("beta")) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }

        // Application interceptors run in the order added: RedirectLogoutInterceptor wraps
        // HttpErrorInterceptor, which wraps the Sentry one, so a response passes back through
        // Sentry first and the logout check last.
        builder.addInterceptor(new RedirectLogoutInterceptor(preferences, preferenceSubscription));
        builder.addInterceptor(new HttpErrorInterceptor(preferences, staffProfileRepository, trackingSink));
        builder.addInterceptor(new SentryOkHttpInterceptor());

        OkHttpClient client = builder.build();

        // nullSafe lets null LocalDateTime values pass as JSON null without reaching the adapter,
        // serializeNulls keeps null fields in written JSON, and setLenient accepts loosely formed
        // JSON.
        Gson gson = b.y.a.a.a.b()
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeTypeAdapter().nullSafe())
                .serializeNulls()
                .setLenient()
                .create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(client);

        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);

        // The scalars converter goes into the converter list ahead of the Gson one.
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        // Retrofit uses the first factory that accepts a type, so String and primitive bodies are
        // handled here and never reach Gson.
        retrofitBuilder.addConverterFactory(converterFactory);

        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonConverterFactory);

        Retrofit retrofit = retrofitBuilder.build();
        Object api = retrofit.create(Api.class);
        Intrinsics.d(api, "Builder()\n            .b\u2026 .create(Api::class.java)");
        return (Api) api;
    }
}
