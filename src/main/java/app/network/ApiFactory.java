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

import u.d0;

import org.threeten.bp.LocalDateTime;

import x.f0.b.k_2;
import x.z;

/**
 * Each call builds a fresh client and Api; nothing is cached between calls.
 */
public final class ApiFactory {
    public final Api createApi(AppPreferences preferences, ApiCountry country, PersistentCookieJar cookieJar, TrackingSink trackingSink, StaffProfileRepository staffProfileRepository, PreferenceSubscription preferenceSubscription) {
        d0.a builder = new d0.a();
        // The three builder settings below each get one minute.
        TimeUnit unit = TimeUnit.MINUTES;
        builder.c(1L, unit);
        builder.g(1L, unit);
        builder.e(1L, unit);
        builder.h = false;
        // Every client built with this jar shares the same cookie store object.
        Intrinsics.e(cookieJar, "cookieJar");
        builder.j = cookieJar;

        // Read once per call, so a later endpoint mode or country change needs a new createApi
        // call.
        String baseUrl = ApiConfig.INSTANCE.api(preferences.getEndpointMode(), country);

        if ("release".equals("debug") || "release".equals("beta")) {
            builder.b(new StethoInterceptor());
        }

        // Both of these read the response only after passing the request on, so neither changes
        // what the other sees.
        builder.a(new RedirectLogoutInterceptor(preferences, preferenceSubscription));
        builder.a(new HttpErrorInterceptor(preferences, staffProfileRepository, trackingSink));
        builder.a(new SentryOkHttpInterceptor());

        d0 client = new d0(builder);

        // serializeNulls writes null fields as JSON null instead of dropping them; setLenient
        // accepts loosely formed JSON.
        Gson gson = b.y.a.a.a.b()
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeTypeAdapter().nullSafe())
                .serializeNulls()
                .setLenient()
                .create();

        z.b_2 retrofitBuilder = new z.b_2();
        retrofitBuilder.a(baseUrl);
        retrofitBuilder.c(client);

        x.e0.a.g_2 callAdapterFactory = new x.e0.a.g_2(null, false);
        retrofitBuilder.e.add(callAdapterFactory);

        // k_2 goes into the converter list ahead of the Gson one.
        k_2 converterFactory = new k_2();
        retrofitBuilder.d.add(converterFactory);

        x.f0.a.a gsonConverterFactory = x.f0.a.a.c(gson);
        retrofitBuilder.d.add(gsonConverterFactory);

        z retrofit = retrofitBuilder.b();
        Object api = retrofit.b(Api.class);
        Intrinsics.d(api, "Builder()\n            .b\u2026 .create(Api::class.java)");
        return (Api) api;
    }
}
