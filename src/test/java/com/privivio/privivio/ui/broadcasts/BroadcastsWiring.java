package com.privivio.privivio.ui.broadcasts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.database.AppDatabase;
import com.privivio.privivio.data.login.LoginResponse;
import com.privivio.privivio.data.network.ApiConfig;
import com.privivio.privivio.data.network.NetworkValidator;
import com.privivio.privivio.data.network.SixApi;
import com.privivio.privivio.data.userinfo.UserInfoRepository;
import com.privivio.privivio.testing.SignedIn;

import app.coroutine.AppCoroutineDispatchers;
import app.network.AuthInterceptor;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The seed's teacher signed in (SignedIn) with school 1 and 2026 selected, plus what the broadcast
 * screens take besides the Api: SixApi as AppComponent builds it (AuthInterceptor with the stored
 * access token), UserInfoRepository on an in-memory database, and the dispatchers.
 */
public final class BroadcastsWiring {
    public final SignedIn signedIn;
    public final AppCoroutineDispatchers dispatchers = new AppCoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO());
    public final SixApi sixApi;
    public final UserInfoRepository userInfoRepository;

    private BroadcastsWiring(SignedIn signedIn) {
        this.signedIn = signedIn;
        LoginResponse login = signedIn.login(SignedIn.STAFF, SignedIn.STAFF_PASSWORD);
        signedIn.getAppPreferences().setPoopAccessToken(login.getAccessToken());
        signedIn.getStaffProfileRepository().setSelectedSchoolId("1");
        signedIn.getStaffProfileRepository().setSelectedYear(2026);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(new NetworkValidator(signedIn.getAppPreferences(), signedIn.getApi())))
                .build();
        sixApi = new Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.sixApi(signedIn.getAppPreferences().getEndpointMode(), signedIn.getAppPreferences().getApiCountry()))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(b.y.a.a.a.b().serializeNulls().setLenient().create()))
                .build().create(SixApi.class);
        AppDatabase database = Room.inMemoryDatabaseBuilder(signedIn.getContext(), AppDatabase.class).build();
        userInfoRepository = new UserInfoRepository(dispatchers, signedIn.getApi(), database);
    }

    public static BroadcastsWiring start() {
        return new BroadcastsWiring(SignedIn.start());
    }

    /** Runs the main looper until the live data holds a finished (not LOADING) resource. */
    public static <T> Resource<T> await(LiveData<Resource<T>> liveData) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> value = liveData.getValue();
            if (value != null && value.status != Status.LOADING) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no result within 10 s");
    }
}
