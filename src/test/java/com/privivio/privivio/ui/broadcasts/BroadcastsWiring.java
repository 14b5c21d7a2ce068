package com.privivio.privivio.ui.broadcasts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.database.AppDatabase;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.network.SixApi;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.data.userinfo.UserInfoRepository;

import java.io.IOException;

import app.coroutine.AppCoroutineDispatchers;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.server.StandInServer;

/** A staff member signed in against the stand-in server, with the app's Api, SixApi and repositories. */
public final class BroadcastsWiring {
    public final AppCoroutineDispatchers dispatchers = new AppCoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO());
    public Api api;
    public SixApi sixApi;
    public StaffProfileRepository staffProfileRepository;
    public UserInfoRepository userInfoRepository;

    public static BroadcastsWiring signIn(StandInServer server, String identity, String password) throws IOException {
        JsonObject login = new JsonObject();
        login.addProperty("identity", identity);
        login.addProperty("password", password);
        OkHttpClient plain = new OkHttpClient();
        String token;
        try (Response response = plain.newCall(new Request.Builder().url(server.url() + "/users/session")
                .post(RequestBody.create(login.toString(), MediaType.get("application/json"))).build()).execute()) {
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url() + "/").client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create())).build();
        Context context = RuntimeEnvironment.getApplication();
        BroadcastsWiring wiring = new BroadcastsWiring();
        wiring.api = retrofit.create(Api.class);
        wiring.sixApi = retrofit.create(SixApi.class);
        wiring.staffProfileRepository = new StaffProfileRepository(context);
        wiring.staffProfileRepository.setSelectedSchoolId("school-1");
        wiring.staffProfileRepository.setSelectedYear(2026);
        AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build();
        wiring.userInfoRepository = new UserInfoRepository(wiring.dispatchers, wiring.api, database);
        return wiring;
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
