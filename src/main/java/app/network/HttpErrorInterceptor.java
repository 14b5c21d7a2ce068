/*
 * Watches each response and, when its status is anything but 200 and the global preference is on,
 * sends an http_error tracking event holding the path, status code, current user id and selected
 * school id. The response itself is returned unchanged in every case.
 */
package app.network;

import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import app.tracking.TrackingSink;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import q.q.f;
import q.v.c.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpErrorInterceptor implements Interceptor {

    private final AppPreferences appPreferences;
    private final StaffProfileRepository staffProfileRepository;
    private final TrackingSink analytics;

    public HttpErrorInterceptor(AppPreferences appPreferences, StaffProfileRepository staffProfileRepository, TrackingSink analytics) {
        this.appPreferences = appPreferences;
        this.staffProfileRepository = staffProfileRepository;
        this.analytics = analytics;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");

        Request request = chain.request();
        Response response = chain.proceed(request);

        // Any non-200 code counts, including other 2xx codes and 302; with isGlobal false nothing
        // is logged or tracked.
        if (response.code() != 200 && appPreferences.isGlobal()) {
            String url = f.t(request.url().pathSegments(), "/", null, null, 0, null, null, 62);
            CurrentUserInfoResponse currentUserInfo = staffProfileRepository.getCurrentUserInfo();
            String userId;
            // A missing user info object or a null id both become an empty string, as does a null
            // school id below, so these two entries are never null.
            if (currentUserInfo == null || (userId = currentUserInfo.getId()) == null) {
                userId = "";
            }
            String schoolId = staffProfileRepository.getSelectedSchoolId();
            Pair[] pairs = {
                    new Pair("url", url),
                    new Pair("status_code", String.valueOf(response.code())),
                    new Pair("userId", userId),
                    new Pair("schoolId", schoolId != null ? schoolId : ""),
            };
            Intrinsics.e(pairs, "pairs");
            // LinkedHashMap keeps insertion order, so the event keys read url, status_code,
            // userId, schoolId; a 404 with no current user gives status_code "404" and userId "".
            Map aMap = new LinkedHashMap(m.h.c0.a.e0(4));
            Intrinsics.e(aMap, "$this$putAll");
            Intrinsics.e(pairs, "pairs");
            // The bound of 4 matches the four pairs built above, so adding a pair means raising
            // it.
            for (int i = 0; i < 4; i++) {
                Pair pair = pairs[i];
                aMap.put(pair.component1(), pair.component2());
            }

            String message = "trackData = " + aMap + ", isChina = " + appPreferences.isChina();
            Object[] args = new Object[0];
            y.a.a.d.d(message, args);

            analytics.logEvent("http_error", aMap);
        }

        return response;
    }
}
