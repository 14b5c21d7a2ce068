package com.privivio.privivio.data.albums;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import app.coroutine.AppCoroutineDispatchers;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privivio.privivio.data.database.AppDatabase;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.data.userinfo.UserInfoRepository;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.server.StandInServer;

/**
 * For the album tests: a staff member signed in at the stand-in server, the app's Api on its
 * session, and the repositories the album screens are built with (school-1, year 2026 selected).
 */
public final class AlbumsSession {
    public final StandInServer server;
    public final Api api;
    public final Context context = RuntimeEnvironment.getApplication();
    public final AppCoroutineDispatchers dispatchers = new AppCoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO());
    public final StaffProfileRepository staffProfileRepository = new StaffProfileRepository(context);
    public final AppDatabase database;

    public AlbumsSession() throws IOException {
        server = StandInServer.startForApp();
        String token = signIn("alice@sunflower.example", "sunshine1");
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(server.url() + "/api/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().setLenient().create()))
                .build()
                .create(Api.class);
        staffProfileRepository.setSelectedSchoolId("school-1");
        staffProfileRepository.setSelectedYear(2026);
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    public AlbumsRepository albumsRepository() {
        return new AlbumsRepository(context, staffProfileRepository, new UserInfoRepository(dispatchers, api, database), api);
    }

    private String signIn(String identity, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("identity", identity);
        body.addProperty("password", password);
        Request request = new Request.Builder().url(server.url() + "/api/users/session")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
    }

    /** Runs the main looper until the condition holds (the view models post from other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public void close() {
        database.close();
        server.stop();
    }
}
