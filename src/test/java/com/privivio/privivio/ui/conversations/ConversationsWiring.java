package com.privivio.privivio.ui.conversations;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;

import com.google.gson.GsonBuilder;
import com.privivio.privivio.data.database.AppDatabase;
import com.privivio.privivio.data.network.ApiConfig;
import com.privivio.privivio.data.network.SixApi;
import com.privivio.privivio.data.userinfo.UserInfoRepository;
import com.privivio.privivio.testing.SignedIn;

import app.coroutine.AppCoroutineDispatchers;
import app.uploader.Uploader;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3Client;
import id.zelory.compressor.Compressor;
import com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel;
import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The conversation list's view model on the app's Api (signed in as the seed's teacher) and its search host. */
final class ConversationsWiring {
    private ConversationsWiring() {
    }

    /** The show-all list as AppComponent builds it. */
    static AllConversationsViewModel allConversations(SignedIn signedIn) {
        return new AllConversationsViewModel(new AppCoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO()),
                signedIn.getApi(), signedIn.getStaffProfileRepository(), users(signedIn), new SavedStateHandle());
    }

    /** The compose-conversation draft, its uploader sending to the stand-in's storage. */
    static IxnoMexViewModel compose(SignedIn signedIn) {
        ClientConfiguration configuration = new ClientConfiguration();
        OSSClient oss = new OSSClient(signedIn.getContext(), signedIn.getServer().url() + "/upload", new OSSStsTokenCredentialProvider("", "", ""));
        AmazonS3Client s3 = new AmazonS3Client(new StaticCredentialsProvider(new BasicSessionCredentials("", "", "")), null, configuration, null);
        Uploader uploader = new Uploader(signedIn.getAppPreferences(), s3, oss, oss, Compressor.INSTANCE, signedIn.getApi(),
                signedIn.getContext(), configuration);
        return new IxnoMexViewModel(signedIn.getStaffProfileRepository(), null, signedIn.getApi(), uploader, new SavedStateHandle());
    }

    private static UserInfoRepository users(SignedIn signedIn) {
        AppDatabase database = Room.inMemoryDatabaseBuilder(signedIn.getContext(), AppDatabase.class).allowMainThreadQueries().build();
        return new UserInfoRepository(new AppCoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO()), signedIn.getApi(), database);
    }

    static ConversationsViewModel viewModel(SignedIn signedIn) {
        signedIn.getStaffProfileRepository().setSelectedSchoolId("1");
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
}
