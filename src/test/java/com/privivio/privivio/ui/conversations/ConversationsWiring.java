package com.privivio.privivio.ui.conversations;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;

import com.google.gson.GsonBuilder;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.database.AppDatabase;
import com.privivio.privivio.data.network.ApiConfig;
import com.privivio.privivio.data.network.SixApi;
import com.privivio.privivio.data.userinfo.UserInfoRepository;
import com.privivio.privivio.testing.SignedIn;

import app.coroutine.AppCoroutineDispatchers;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The conversation list's view model on the app's Api (signed in as the seed's teacher) and its search host. */
final class ConversationsWiring {
    private ConversationsWiring() {
    }

    static ConversationsViewModel viewModel(SignedIn signedIn) {
        signedIn.getStaffProfileRepository().setSelectedSchoolId("school-1");
        signedIn.getStaffProfileRepository().setSelectedYear(2026);
        SixApi sixApi = new Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.sixApi(signedIn.getAppPreferences().getEndpointMode(),
                        signedIn.getAppPreferences().getApiCountry()))
                .client(new OkHttpClient.Builder().cookieJar(signedIn.getCookieJar()).build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().setLenient().create()))
                .build().create(SixApi.class);
        AppDatabase database = Room.inMemoryDatabaseBuilder(signedIn.getContext(), AppDatabase.class).allowMainThreadQueries().build();
        UserInfoRepository users = new UserInfoRepository(
                new AppCoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO()), signedIn.getApi(), database);
        return new ConversationsViewModel(signedIn.getApi(), sixApi, signedIn.getStaffProfileRepository(), users,
                signedIn.getAppPreferences(), new SavedStateHandle());
    }

    /** Runs the main looper until the live data holds a finished (not LOADING) resource. */
    static <T> Resource<T> await(LiveData<Resource<T>> liveData) {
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
