/*
 * Wires the app's dependency graph by hand. AppComponent holds one provider field per app-wide
 * object: preferences, repositories, the Room database, the Retrofit, Apollo and OkHttp clients,
 * the S3 and OSS clients, and the Uploader. Nested components for services, retained activity
 * state, activities, fragments and ViewModels reach back into those fields. Every provider is a
 * SwitchingProvider whose get() switches on an integer id, builds the object and reads its own
 * inputs from sibling fields at that moment, so the constructor's call to initialize must assign
 * every field before the first get(). Components are built in a chain (ActivityRetainedCBuilder,
 * then ActivityCBuilder, then FragmentCBuilder or ViewModelCBuilder), and each passes along the
 * components above it. ViewModels are looked up by fully qualified class name in a 41-entry map
 * whose keys must equal the set returned by ActivityCImpl.getViewModelKeys.
 */
package app.core;

import id.zelory.compressor.Compressor;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.room.Room;

import b.v.b.b.u_2;
import b.v.b.b.x_2;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.logging.Log;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.privivio.common.download.DownloadViewModel;
import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.App;
import com.privivio.privivio.common.gson.LocalDateTimeTypeAdapter;
import com.privivio.privivio.data.albums.AlbumsRepository;
import com.privivio.privivio.data.amazon.AmazonConstants;
import com.privivio.privivio.data.applifecycle.AppLifecycleObserver;
import com.privivio.privivio.data.classes.ClassRepository;
import com.privivio.privivio.data.country.ApiCountry;
import com.privivio.privivio.data.database.AppDatabase;
import com.privivio.privivio.data.database.MigrationKt;
import com.privivio.privivio.data.elnolor.ElnoLorRepository;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.network.ApiConfig;
import com.privivio.privivio.data.network.NetworkValidator;
import com.privivio.privivio.data.network.SixApi;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.preferences.PreferenceSubscription;
import com.privivio.privivio.data.preferences.SharedPrefsNameProvider;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.data.token.TokenProvider;
import com.privivio.privivio.data.userinfo.UserInfoRepository;
import com.privivio.privivio.notifications.MessagingService;
import com.privivio.privivio.notifications.ali.MyMessageReceiver;
import com.privivio.privivio.ui.album.AlbumFragment;
import com.privivio.privivio.ui.album.AlbumViewModel;
import com.privivio.privivio.ui.album.edit.EditAlbumDetailFragment;
import com.privivio.privivio.ui.album.edit.EditAlbumDetailViewModel;
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment;
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumViewModel;
import com.privivio.privivio.ui.albums.AlbumsFragment;
import com.privivio.privivio.ui.albums.AlbumsViewModel;
import com.privivio.privivio.ui.beldavan.BeldaVanFragment;
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel;
import com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentFragment;
import com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentViewModel;
import com.privivio.privivio.ui.broadcasts.BaseBroadcastViewModel;
import com.privivio.privivio.ui.broadcasts.BroadcastsViewModel;
import com.privivio.privivio.ui.broadcasts.CommonBroadcastViewModel;
import com.privivio.privivio.ui.common.PdfViewFragment;
import com.privivio.privivio.ui.communications.CommunicationsFragment;
import com.privivio.privivio.ui.compose.ComposeFragment;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.compose.TempComposeViewModel;
import com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumFragment;
import com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumViewModel;
import com.privivio.privivio.ui.compose.elnolor.ElnoLorFragment;
import com.privivio.privivio.ui.compose.elnolor.ElnoLorViewModel;
import com.privivio.privivio.ui.compose.media.MediaDetailFragment;
import com.privivio.privivio.ui.compose.media.MediaDetailViewModel;
import com.privivio.privivio.ui.compose.media.childcomments.ChildCommentsFragment;
import com.privivio.privivio.ui.compose.media.childcomments.ChildCommentsViewModel;
import com.privivio.privivio.ui.compose.selbetra.SelbeTraFragment;
import com.privivio.privivio.ui.compose.selbetra.SelbeTraViewModel;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;
import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;
import com.privivio.privivio.ui.alnotix.selectclass.SelectClassFragment;
import com.privivio.privivio.ui.alnotix.selectparent.SelectParentFragment;
import com.privivio.privivio.ui.alnotix.summary.BroadcastSummaryFragment;
import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;
import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel;
import com.privivio.privivio.ui.ixnomex.summary.ConversationSummaryFragment;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsFragment;
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsViewModel;
import com.privivio.privivio.ui.conversationdetail.assignto.AssignConversationFragment;
import com.privivio.privivio.ui.conversationdetail.attachments.AttachmentsFragment;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;
import com.privivio.privivio.ui.conversationdetail.info.MessageInfoFragment;
import com.privivio.privivio.ui.conversations.ConversationsViewModel;
import com.privivio.privivio.ui.conversations.showall.AllConversationsFragment;
import com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel;
import com.privivio.privivio.ui.drawer.DrawerFragment;
import com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaFragment;
import com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;
import com.privivio.privivio.ui.init.InitActivity;
import com.privivio.privivio.ui.journey.JourneyFragment;
import com.privivio.privivio.ui.login.LoginActivity;
import com.privivio.privivio.ui.login.LoginViewModel;
import com.privivio.privivio.ui.login.PINCodeFragment;
import com.privivio.privivio.ui.login.PINCodeLoginFragment;
import com.privivio.privivio.ui.login.PasswordLoginFragment;
import com.privivio.privivio.ui.main.MainActivity;
import com.privivio.privivio.ui.main.MainViewModel;
import com.privivio.privivio.ui.newalbum.NewAlbumFragment;
import com.privivio.privivio.ui.newalbum.NewAlbumViewModel;
import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomFragment;
import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomViewModel;
import com.privivio.privivio.ui.notes.NoteFragment;
import com.privivio.privivio.ui.settings.SettingsFragment;
import com.privivio.privivio.ui.settings.SettingsViewModel;
import com.privivio.privivio.ui.splash.SplashActivity;
import com.privivio.privivio.ui.support.SupportFragment;
import com.privivio.privivio.ui.support.TutorialVideosFragment;
import com.privivio.privivio.ui.support.feedback.FeedbackFragment;
import com.privivio.privivio.ui.support.feedback.FeedbackViewModel;
import com.privivio.privivio.ui.support.feedback.thankyou.ThankYouFragment;
import com.privivio.privivio.ui.timeline.TimelineFragment;
import com.privivio.privivio.ui.timeline.TimelineViewModel;
import com.privivio.privivio.ui.brirorel.BriroRelFragment;
import com.privivio.privivio.ui.brirorel.BriroRelViewModel;
import com.privivio.privivio.ui.webview.DealWebViewFragment;
import com.privivio.poop.type.CustomType;
import com.privivio.poop.ui.activity.ActivityDetailFragment;
import com.privivio.poop.ui.activity.ActivityDetailViewModel;
import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.CreateActivityViewModel;
import com.privivio.poop.ui.main.PoopFragment;
import com.privivio.poop.ui.main.PoopViewModel;
import com.privivio.poop.ui.main.SharedViewModel;
import com.privivio.poop.ui.now.NowViewModel;
import com.privivio.poop.ui.student.StudentDetailFragment;
import com.privivio.poop.ui.student.StudentDetailViewModel;
import com.privivio.poop.ui.table.TableViewModel;

import app.data.region.Region2;
import app.data.settings.AppSettings;
import app.data.token.AccessTokenProvider;
import app.coroutine.AppCoroutineDispatchers;
import app.session.AppDataCleaner;
import app.session.LearningAreaNameFilter;
import app.uploader.Uploader;
import app.network.ApiFactory;
import app.network.HttpErrorInterceptor;
import app.network.Network;
import app.repo.ClassroomRepository;
import app.broadcast.detail.BroadcastMessageFragment;
import broadcast.detail.BroadcastRecipientsFragment;
import app.broadcast.responses.BroadcastResponsesFragment;
import app.broadcasts.BroadcastsFragment;
import app.compose.broadcast.ComposeAttachmentFragment;
import app.conversation.ui.ConversationsFragment;
import app.conversations.filter.ConversationFilterDialog;
import app.analytics.AnalyticsTracker;
import app.converter.DateConverters;
import app.api.ApiEndpoints;
import app.api.PreProdApiEndpoints;
import app.api.ProductionApiEndpoints;
import app.api.StagingApiEndpoints;
import app.api.StsService;
import app.config2.RegionConfig;
import app.poop.preferences.AppPreferences2;
import app.auth.AuthHelper;
import app.auth.AuthInterceptor;
import app.activity.schedule.NowFragment;
import app.activity.classroom.TableFragment;
import app.classroom.activities.TimelineFragment2;

import h.n.c.m_2;
import androidx.lifecycle.SavedStateHandle;
import h.p.l0;

import io.sentry.android.okhttp.SentryOkHttpInterceptor;
import io.sentry.apollo.SentryApolloInterceptor;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import r.a.h2.o_2;
import r.a.p0;
import kotlinx.coroutines.MainCoroutineDispatcher;

import okhttp3.OkHttpClient;

/**
 * Root of the graph. One instance owns every app-wide provider field, and each nested component
 * keeps a reference back to it, so they all draw shared objects from these same fields. It also
 * injects App and the message receiver directly, and hands out builders for the service and
 * retained-activity components.
 */
public final class AppComponent extends BasePushActivity {
    /**
     * Alias of this that is handed to every SwitchingProvider and builder created here, so that
     * all of them point at the same root instance.
     */
    public final AppComponent self = this;

    public final Network applicationModule;

    /**
     * Source of every Context and of the Application used here. Provider cases pass it to
     * b.l0.a.g_2.r to get a Context, and ActivityCImpl reads its field a when it builds the
     * ViewModel factory.
     */
    public final j.a.a.c.d.a applicationContextModule;

    public final AuthHelper retrofitModule;

    /**
     * Its createApi builds all three Api instances (cases 9, 35 and 36). They differ only in the
     * country argument, so any change to createApi's parameter list touches all three cases at
     * once.
     */
    public final ApiFactory networkModule;

    /**
     * Case 0: wraps the FirebaseAnalytics instance for the Context. It is read by the three Api
     * cases, by the error interceptor of the SixApi client, and by App, MainActivity and
     * PoopFragment.
     */
    public n.a.a<AnalyticsTracker> analyticsProvider;

    public n.a.a<AppPreferences> appPreferencesProvider;

    /**
     * Case 1: built from AppPreferences. It is read only by injectApp, which places it on App.
     */
    public n.a.a<AppLifecycleObserver> appLifecycleObserverProvider;

    /**
     * Case 3: needs only the Context, so nothing network-related has to exist before it. It is fed
     * into most repositories, all three Api cases, the SixApi error interceptor and many
     * ViewModels.
     */
    public n.a.a<StaffProfileRepository> staffProfileRepositoryProvider;

    public n.a.a<Gson> gsonProvider;

    /**
     * Declared as AppSettings, but case 6 fills it with a SharedPrefsNameProvider. The cast in
     * get() is unchecked, so that class must stay assignable to AppSettings; otherwise the
     * ClassCastException appears only where the value is first used as AppSettings, for example
     * when case 5 builds AppPreferences2.
     */
    public n.a.a<AppSettings> analyticsPrefsProvider;

    /**
     * Case 5: combines the Context with the AppSettings object above. Its isProdEnvironment,
     * getForcePreProd and getCountry decide which endpoints the GraphQL client (case 18) and the
     * StsService client (case 31) use.
     */
    public n.a.a<AppPreferences2> poopPreferencesProvider;

    public n.a.a<AppCoroutineDispatchers> dispatchersProvider;

    /**
     * Case 10: a cookie jar read by all three Api cases and by AppDataCleaner, so clearing data
     * and making requests work against the same cookie source.
     */
    public n.a.a<PersistentCookieJar> cookieJarProvider;

    public n.a.a<PreferenceSubscription> preferenceSubscriptionProvider;

    /**
     * Case 9: the Api for the country currently stored in AppPreferences. apiBProvider and
     * apiCProvider build the same kind of object, pinned to Singapore and to China.
     */
    public n.a.a<Api> apiProvider;

    /**
     * Case 12: the Room database stored as offline-database. UserInfoRepository and
     * ClassroomRepository read it.
     */
    public n.a.a<AppDatabase> appDatabaseProvider;

    public n.a.a<UserInfoRepository> userInfoRepositoryProvider;

    public n.a.a<AlbumsRepository> albumsRepositoryProvider;

    public n.a.a<ClassRepository> classRepositoryProvider;

    public n.a.a<ElnoLorRepository> elnoLorRepositoryProvider;

    /**
     * Holds an AppDataCleaner (case 13), not a settings repository. The cleaner takes every
     * repository plus the cookie jar and both preference stores, and is given to MainActivity and
     * SettingsViewModel.
     */
    public n.a.a<AppDataCleaner> settingsRepositoryProvider;

    /**
     * Holds a LearningAreaNameFilter (case 17) built from the staff-profile and ElnoLor
     * repositories. AlbumFragment receives it as helperUtil.
     */
    public n.a.a<LearningAreaNameFilter> elnoLorRepoProvider;

    /**
     * Declared as AccessTokenProvider and filled by case 20 with a TokenProvider over
     * AppPreferences. It feeds the app.auth AuthInterceptor of okHttpClientProvider and is also
     * passed straight to PoopViewModel.
     */
    public n.a.a<AccessTokenProvider> stsTokenProvider;

    /**
     * Case 19: the OkHttp client carrying the app.auth AuthInterceptor. The Apollo client (case
     * 18) and the StsService Retrofit client (case 31) share it, while the SixApi client (case 22)
     * builds its own client instead.
     */
    public n.a.a<OkHttpClient> okHttpClientProvider;

    /**
     * Case 21: a disk-backed HTTP cache capped at 1 MiB, stored in the app's files directory and
     * plugged into the Apollo client.
     */
    public n.a.a<com.apollographql.apollo.cache.http.ApolloHttpCache> apolloHttpCacheProvider;

    /**
     * Case 18: the GraphQL client. The ViewModels under the poop package read it, except
     * SharedViewModel, which takes only AppPreferences2.
     */
    public n.a.a<com.apollographql.apollo.ApolloClient> apolloClientProvider;

    public n.a.a<NetworkValidator> networkValidatorProvider;

    /**
     * Case 22: a Retrofit SixApi with its own OkHttp client, interceptors and Gson setup.
     * BroadcastsViewModel and ConversationsViewModel use it alongside the ordinary Api.
     */
    public n.a.a<SixApi> sixApiProvider;

    /**
     * Case 26: the AWS ClientConfiguration. It is given both to the S3 client of case 25 and
     * directly to Uploader, so both see the same settings.
     */
    public n.a.a<ClientConfiguration> clientConfigurationProvider;

    public n.a.a<AmazonS3Client> s3ClientProvider;

    /**
     * Case 27: an OSS client for the ap-southeast-1 endpoint, read only by Uploader.
     */
    public n.a.a<OSSClient> singaporeOssClientProvider;

    /**
     * Case 28: an OSS client for the cn-beijing endpoint with default configuration, read only by
     * Uploader.
     */
    public n.a.a<OSSClient> chinaOssClientProvider;

    public n.a.a<id.zelory.compressor.Compressor> compressorProvider;

    /**
     * Holds the Uploader (case 24). It receives the S3 client, both regional OSS clients, the
     * compressor and the Api, and the compose, conversation and main ViewModels draw on it.
     */
    public n.a.a<Uploader> mediaUploadProvider;

    /**
     * Holds a ClassroomRepository (case 30) over the Api and the Room database.
     * ConversationDetailViewModel is the only reader.
     */
    public n.a.a<ClassroomRepository> noteRepositoryProvider;

    /**
     * Case 31: a Retrofit StsService pointed at the China API URL. It shares
     * okHttpClientProvider's client and the Gson from case 4.
     */
    public n.a.a<StsService> stsApiProvider;

    /**
     * Case 32: a TransferUtility over its own S3 client and Cognito pool, separate from
     * s3ClientProvider. CreateActivityViewModel is its only reader.
     */
    public n.a.a<TransferUtility> transferUtilityProvider;

    /**
     * Case 33: a second cn-beijing OSS client, limited to one concurrent request and given only to
     * CreateActivityViewModel.
     */
    public n.a.a<OSSClient> ossClientProvider;

    /**
     * Case 34: an OkHttp client that carries only the Sentry interceptor and no auth interceptor.
     * DownloadViewModel and EditViewModel use it.
     */
    public n.a.a<OkHttpClient> okHttpClientBProvider;

    /**
     * Case 35: an Api pinned to ApiCountry.SINGAPORE regardless of the stored country. It is one
     * of the two Api objects handed to LoginViewModel.
     */
    public n.a.a<Api> apiBProvider;

    /**
     * Case 36: an Api pinned to ApiCountry.CHINA, the other Api object handed to LoginViewModel.
     */
    public n.a.a<Api> apiCProvider;

    /**
     * All four module fields are assigned before initialize() runs, and no provider's get() runs
     * during construction. So by the time any dependency is built, every field it reads has been
     * set.
     */
    public AppComponent(Network applicationModule, j.a.a.c.d.a applicationContextModule,
            ApiFactory networkModule, AuthHelper retrofitModule) {

        this.applicationModule = applicationModule;

        this.applicationContextModule = applicationContextModule;

        this.retrofitModule = retrofitModule;

        this.networkModule = networkModule;

        // Fills all 37 provider fields. Until this returns they are null, and any get() that
        // reached a sibling field would throw NullPointerException.
        initialize();

    }

    /**
     * One class serves every app-wide dependency: the id chosen in initialize picks the case in
     * get(). Inputs are read from appComponent's fields when get() runs rather than when the
     * provider is created, which is why initialize can create the providers in any order. Ids 0 to
     * 36 are handled; any other id reaches the default branch and throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements n.a.a<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    // Analytics is obtained from FirebaseAnalytics.getInstance with the Context,
                    // and the tracker only wraps that instance.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                    return (T) new AnalyticsTracker(firebaseAnalytics);
                }
                case 1: {
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    return (T) new AppLifecycleObserver(appPreferences);
                }
                case 2: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    // AppPreferences needs nothing but the Context, making it a root of the graph;
                    // cases 1, 9, 13, 20, 22, 23, 24, 35 and 36 read it.
                    return (T) new AppPreferences(context);
                }
                case 3: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    return (T) new StaffProfileRepository(context);
                }
                case 4: {
                    Gson gson = b.y.a.a.a.a();
                    // A null from b.y.a.a.a.a() becomes an immediate NullPointerException with
                    // this message, instead of a null Gson reaching MyMessageReceiver,
                    // MainActivity, the fragments or the StsService client of case 31.
                    Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) gson;
                }
                case 5: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    AppSettings iSharedPrefsProvider = appComponent.analyticsPrefsProvider.get();

                    return (T) new AppPreferences2(context, iSharedPrefsProvider);
                }
                case 6: {
                    return (T) new SharedPrefsNameProvider();
                }
                case 7: {
                    // Goes through the dispatcher, Api and database fields, so this case depends
                    // on cases 8, 9 and 12 and on everything those need in turn.
                    AppCoroutineDispatchers dispatchers = appComponent.dispatchersProvider.get();

                    Api api = appComponent.apiProvider.get();

                    AppDatabase appDatabase = appComponent.appDatabaseProvider.get();

                    return (T) new UserInfoRepository(dispatchers, api, appDatabase);
                }
                case 8: {
                    // Reading these statics makes sure the coroutine dispatcher classes are initialised.
                    p0 coroutineDispatchers = p0.a;
                    MainCoroutineDispatcher mainDispatcher = o_2.c;
                    CoroutineDispatcher backgroundDispatcher = p0.c;
                    return (T) new AppCoroutineDispatchers(mainDispatcher, backgroundDispatcher);
                }
                case 9: {
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    PersistentCookieJar persistentCookieJar = appComponent.cookieJarProvider.get();

                    AnalyticsTracker analytics = appComponent.analyticsProvider.get();

                    StaffProfileRepository staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();

                    PreferenceSubscription preferenceSubscription = appComponent.preferenceSubscriptionProvider.get();

                    // The country comes from appPreferences.getApiCountry() at the moment this
                    // case runs. Cases 35 and 36 make the same call with a fixed country, so the
                    // three Api objects differ only in that argument.
                    return (T) appComponent.networkModule.createApi(appPreferences, appPreferences.getApiCountry(),
                            persistentCookieJar, analytics, staffProfileRepository, preferenceSubscription);
                }
                case 10: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    // SetCookieCache keeps cookies in memory while SharedPrefsCookiePersistor
                    // stores them in shared preferences through the Context, so cookies survive a
                    // process restart.
                    SetCookieCache cookieCache = new SetCookieCache();
                    SharedPrefsCookiePersistor cookiePersistor = new SharedPrefsCookiePersistor(context);
                    return (T) new PersistentCookieJar(cookieCache, cookiePersistor);
                }
                case 11: {
                    return (T) new PreferenceSubscription();
                }
                case 12: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    androidx.room.RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "offline-database");
                    // addMigrations must be called before build(). The 1-to-2 migration lets an
                    // existing offline-database be upgraded in place, and Room refuses to open a
                    // database whose version it has no migration path for, so any later schema
                    // bump needs another migration registered here.
                    databaseBuilder.addMigrations(MigrationKt.getMIGRATION_1_2());
                    AppDatabase database = databaseBuilder.build();
                    return (T) database;
                }
                case 13: {
                    // Reads seven other dependencies, so building the cleaner requires cases 2,
                    // 14, 15, 3, 16, 10 and 5 to be buildable, along with what they need, such as
                    // the Api and the database.
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    AlbumsRepository albumsRepository = appComponent.albumsRepositoryProvider.get();

                    ClassRepository classRepository = appComponent.classRepositoryProvider.get();

                    StaffProfileRepository staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();

                    ElnoLorRepository elnoLorRepository = appComponent.elnoLorRepositoryProvider.get();

                    PersistentCookieJar persistentCookieJar = appComponent.cookieJarProvider.get();

                    AppPreferences2 poopPreferences = appComponent.poopPreferencesProvider.get();

                    return (T) new AppDataCleaner(albumsRepository, appPreferences, classRepository,
                            elnoLorRepository, persistentCookieJar, staffProfileRepository, poopPreferences);
                }
                case 14: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    Api api = appComponent.apiProvider.get();

                    UserInfoRepository userInfoRepository = appComponent.userInfoRepositoryProvider.get();

                    StaffProfileRepository staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();

                    // AlbumsRepository takes UserInfoRepository, which itself needs the
                    // dispatchers, Api and database, so this case reaches cases 7, 8, 9 and 12
                    // indirectly.
                    return (T) new AlbumsRepository(context, staffProfileRepository, userInfoRepository, api);
                }
                case 15: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    Api api = appComponent.apiProvider.get();

                    StaffProfileRepository staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();

                    // ClassRepository shares the Api and staff-profile inputs with
                    // AlbumsRepository but does not need UserInfoRepository.
                    return (T) new ClassRepository(context, api, staffProfileRepository);
                }
                case 16: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    return (T) new ElnoLorRepository(context);
                }
                case 17: {
                    StaffProfileRepository staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();

                    ElnoLorRepository elnoLorRepository = appComponent.elnoLorRepositoryProvider.get();

                    return (T) new LearningAreaNameFilter(staffProfileRepository, elnoLorRepository);
                }
                case 18: {
                    AppPreferences2 poopPreferences = appComponent.poopPreferencesProvider.get();

                    OkHttpClient okHttpClient = appComponent.okHttpClientProvider.get();

                    com.apollographql.apollo.cache.http.ApolloHttpCache apolloHttpCache = appComponent.apolloHttpCacheProvider.get();

                    // getCountry() must not return null, because ordinal() is called on the result
                    // further down and a null would throw NullPointerException.
                    Region2 apiCountry = poopPreferences.getCountry();
                    com.apollographql.apollo.ApolloClient.Builder builder = com.apollographql.apollo.ApolloClient.builder();
                    // isStaging is true only when the build is not production and forcePreProd is
                    // not TRUE; a null forcePreProd counts as false. Traced: prod=false with
                    // forcePreProd=null gives staging; prod=false with TRUE gives pre-prod;
                    // prod=true with null gives production; prod=true with TRUE still gives
                    // pre-prod, because the else-if tests forcePreProd before falling back to
                    // production.
                    boolean isStaging = !poopPreferences.isProdEnvironment() && !Boolean.TRUE.equals(poopPreferences.getForcePreProd());
                    Boolean isPreProd = poopPreferences.getForcePreProd();
                    ApiEndpoints endpoints;
                    if (isStaging) {
                        endpoints = StagingApiEndpoints.instance;
                    } else if (Boolean.TRUE.equals(isPreProd)) {
                        endpoints = PreProdApiEndpoints.instance;
                    } else {
                        endpoints = ProductionApiEndpoints.instance;
                    }
                    int ordinal = apiCountry.ordinal();
                    String serverUrl;
                    // Maps the Region2 constant by position: ordinal 0 uses getGraphqlUrl(),
                    // ordinal 1 uses getChinaGraphqlUrl(), and any other ordinal throws q.f.
                    // Reordering or inserting constants in Region2 therefore changes which server
                    // a region talks to, or makes this case throw.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new q.f();
                        }
                        serverUrl = endpoints.getChinaGraphqlUrl();
                    } else {
                        serverUrl = endpoints.getGraphqlUrl();
                    }
                    builder.serverUrl(serverUrl);
                    builder.httpCache(apolloHttpCache);
                    builder.okHttpClient(okHttpClient);
                    // NETWORK_FIRST makes each query try the server first and fall back to the
                    // HTTP cache of case 21 only when the network fetch fails.
                    builder.defaultHttpCachePolicy(com.apollographql.apollo.api.cache.http.HttpCachePolicy.NETWORK_FIRST);
                    // Each CustomType used by the queries needs an adapter: DATE maps to
                    // dateConverter and NAIVEDATETIME to localDateTimeConverter.
                    builder.addCustomTypeAdapter(CustomType.DATE, DateConverters.dateConverter.adapter());
                    builder.addCustomTypeAdapter(CustomType.NAIVEDATETIME, DateConverters.localDateTimeConverter.adapter());
                    // Sentry's Apollo interceptor is added as an application interceptor,
                    // alongside the Sentry OkHttp interceptor that case 19 puts on the underlying
                    // client.
                    builder.addApplicationInterceptor(new SentryApolloInterceptor());
                    com.apollographql.apollo.ApolloClient apolloClient = builder.build();
                    return (T) apolloClient;
                }
                case 19: {
                    AccessTokenProvider iTokenProvider = appComponent.stsTokenProvider.get();

                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // OkHttp runs application interceptors in the order they are added.
                    // AuthInterceptor therefore acts on each request before the Sentry interceptor
                    // added below sees it, and sees the response after Sentry has.
                    clientBuilder.addInterceptor(new AuthInterceptor(iTokenProvider));
                    // Build-type check; Stetho is only added for debug and beta builds.
                    if ("release".equals("debug") || "release".equals("beta")) {
                        clientBuilder.addNetworkInterceptor(new StethoInterceptor());
                    }
                    clientBuilder.addInterceptor(new SentryOkHttpInterceptor());
                    return (T) clientBuilder.build();
                }
                case 20: {
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    // TokenProvider lands in a field typed AccessTokenProvider. The cast is
                    // unchecked, so TokenProvider must implement that type or the first use as
                    // AccessTokenProvider fails.
                    return (T) new TokenProvider(appPreferences);
                }
                case 21: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    File filesDir = context.getApplicationContext().getFilesDir();
                    // 1048576 bytes is 1024 × 1024, a 1 MiB cap. The apolloCachePoop directory
                    // sits under getFilesDir() rather than the cache directory, so the system does
                    // not clear it when storage runs low.
                    File cacheFile = new File(filesDir, "apolloCachePoop");
                    com.apollographql.apollo.cache.http.DiskLruHttpCacheStore cacheStore =
                            new com.apollographql.apollo.cache.http.DiskLruHttpCacheStore(cacheFile, 1048576L);
                    return (T) new com.apollographql.apollo.cache.http.ApolloHttpCache(cacheStore);
                }
                case 22: {
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    NetworkValidator networkValidator = appComponent.networkValidatorProvider.get();

                    AnalyticsTracker analytics = appComponent.analyticsProvider.get();

                    StaffProfileRepository staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();

                    // Builds a separate client instead of reusing case 19. It authenticates
                    // through app.network.AuthInterceptor, backed by NetworkValidator, and adds
                    // HttpErrorInterceptor. The interceptors run auth, then error handling, then
                    // Sentry on the request, and in reverse on the response, so
                    // HttpErrorInterceptor sees each response before AuthInterceptor does.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.addInterceptor(new app.network.AuthInterceptor(networkValidator));
                    // Build-type check; Stetho is only added for debug and beta builds.
                    if ("release".equals("debug") || "release".equals("beta")) {
                        clientBuilder.addNetworkInterceptor(new StethoInterceptor());
                    }
                    clientBuilder.addInterceptor(new HttpErrorInterceptor(appPreferences, staffProfileRepository, analytics));
                    clientBuilder.addInterceptor(new SentryOkHttpInterceptor());
                    OkHttpClient client = clientBuilder.build();
                    // Gson dedicated to SixApi. nullSafe keeps JSON nulls from reaching the
                    // LocalDateTime adapter and maps them to null fields; serializeNulls writes
                    // null fields out instead of dropping them; setLenient accepts malformed JSON
                    // such as unquoted names.
                    Gson gson = b.y.a.a.a.b()
                            .registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new LocalDateTimeTypeAdapter().nullSafe())
                            .serializeNulls().setLenient().create();
                    // The base URL depends on both getEndpointMode() and getApiCountry() as they
                    // stand when this case runs.
                    String baseUrl = ApiConfig.INSTANCE.sixApi(appPreferences.getEndpointMode(),
                            appPreferences.getApiCountry());
                    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(client);
                    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
                    // RxJava2CallAdapterFactory allows SixApi methods to return RxJava 2 types
                    // such as Single or Observable.
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    retrofit2.converter.scalars.ScalarsConverterFactory scalarsConverterFactory = retrofit2.converter.scalars.ScalarsConverterFactory.create();
                    // Retrofit consults converter factories in the order they are added.
                    // ScalarsConverterFactory therefore handles String and primitive bodies first,
                    // and GsonConverterFactory takes everything else; if Gson came first it would
                    // claim String bodies too, because it accepts any type.
                    retrofitBuilder.addConverterFactory(scalarsConverterFactory);
                    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(gsonConverterFactory);
                    Object sixApi = retrofitBuilder.build().create(SixApi.class);
                    return (T) sixApi;
                }
                case 23: {
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    Api api = appComponent.apiProvider.get();

                    // NetworkValidator reads apiProvider, so SixApi (case 22) depends on the Api
                    // of case 9 through this validator.
                    return (T) new NetworkValidator(appPreferences, api);
                }
                case 24: {
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    AmazonS3Client s3Client = appComponent.s3ClientProvider.get();

                    OSSClient singaporeOssClient = appComponent.singaporeOssClientProvider.get();

                    OSSClient chinaOssClient = appComponent.chinaOssClientProvider.get();

                    id.zelory.compressor.Compressor compressor = appComponent.compressorProvider.get();

                    Api api = appComponent.apiProvider.get();

                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    ClientConfiguration configuration = appComponent.clientConfigurationProvider.get();

                    // Uploader receives the S3 client together with the same ClientConfiguration
                    // that case 25 used to build that client, plus both regional OSS clients.
                    return (T) new Uploader(appPreferences, s3Client, singaporeOssClient, chinaOssClient, compressor,
                            api, context, configuration);
                }
                case 25: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    ClientConfiguration clientConfiguration = appComponent.clientConfigurationProvider.get();

                    // Reading these statics makes sure the AWS classes are initialised.
                    Object s3ClientInit = AmazonS3Client.j;
                    Object credentialsProviderInit = CognitoCachingCredentialsProvider.o;
                    Context applicationContext = context.getApplicationContext();
                    AmazonConstants constants = AmazonConstants.INSTANCE;
                    // The Cognito credentials provider and the S3 region both come from
                    // AmazonConstants.getREGION(), so changing that constant moves both together.
                    Regions regions = constants.getREGION();
                    CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                            applicationContext, "<COGNITO_IDENTITY_POOL_ID>", regions);
                    Region region = Region.a(constants.getREGION());
                    // UrlHttpClient gets the same ClientConfiguration passed to AmazonS3Client
                    // just below.
                    UrlHttpClient httpClient = new UrlHttpClient(clientConfiguration);
                    return (T) new AmazonS3Client(credentialsProvider, region, clientConfiguration, httpClient);
                }
                case 26: {
                    // Fields d, h and g are set directly on a fresh ClientConfiguration. The
                    // values 3, 60000 and 60000 apply to every AWS client built from
                    // clientConfigurationProvider.
                    ClientConfiguration configuration = new ClientConfiguration();
                    configuration.d = 3;
                    configuration.h = 60000;
                    configuration.g = 60000;
                    return (T) configuration;
                }
                case 27: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider("", "", "");
                    return (T) new OSSClient(context, "https://oss-ap-southeast-1.aliyuncs.com", credentialProvider);
                }
                case 28: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider("", "", "");
                    return (T) new OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider);
                }
                case 29: {
                    b.l0.a.g_2.r(appComponent.applicationContextModule);

                    // Returns the library-wide Compressor.INSTANCE rather than constructing a new
                    // compressor.
                    return (T) Compressor.INSTANCE;
                }
                case 30: {
                    Api api = appComponent.apiProvider.get();

                    AppDatabase appDatabase = appComponent.appDatabaseProvider.get();

                    return (T) new ClassroomRepository(api, appDatabase);
                }
                case 31: {
                    AppPreferences2 poopPreferences = appComponent.poopPreferencesProvider.get();

                    OkHttpClient okHttpClient = appComponent.okHttpClientProvider.get();

                    // Uses the plain Gson from case 4, not the customised one that case 22 builds
                    // for SixApi.
                    Gson gson = appComponent.gsonProvider.get();

                    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                    // Applies the same staging test as case 18 but has no pre-prod branch. With
                    // isProdEnvironment false and forcePreProd TRUE, this case picks
                    // ProductionApiEndpoints while case 18 picks PreProdApiEndpoints. Only
                    // getChinaApiUrl() is used, so StsService always targets the China API host of
                    // the chosen environment.
                    retrofitBuilder.baseUrl((!poopPreferences.isProdEnvironment() && !Boolean.TRUE.equals(poopPreferences.getForcePreProd()) ? StagingApiEndpoints.instance
                            : ProductionApiEndpoints.instance).getChinaApiUrl());
                    retrofitBuilder.client(okHttpClient);
                    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(gsonConverterFactory);
                    Object stsApi = retrofitBuilder.build().create(StsService.class);
                    return (T) stsApi;
                }
                case 32: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    // Reading these statics makes sure the classes are initialised.
                    Object credentialsProviderInit = CognitoCachingCredentialsProvider.o;
                    // This S3 client is built here with RegionConfig.REGION and its own Cognito
                    // pool, rather than taken from s3ClientProvider. TransferUtility and Uploader
                    // therefore reach S3 through different clients and credentials.
                    RegionConfig regionConfig = RegionConfig.INSTANCE;
                    Regions regions = RegionConfig.REGION;
                    CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                            context, "<POOP_COGNITO_IDENTITY_POOL_ID>", regions);
                    AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider);
                    s3Client.n(Region.a(regions));
                    Log transferLog = TransferUtility.a_4;
                    TransferUtility.Builder builder = new TransferUtility.Builder();
                    builder.b = context.getApplicationContext();
                    builder.a = s3Client;
                    TransferUtility transferUtility = builder.a();
                    return (T) transferUtility;
                }
                case 33: {
                    Context context =
                            b.l0.a.g_2.r(appComponent.applicationContextModule);

                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider("", "", "");
                    com.alibaba.sdk.android.oss.ClientConfiguration configuration =
                            new com.alibaba.sdk.android.oss.ClientConfiguration();
                    // setMaxConcurrentRequest(1) makes this client run one OSS request at a time,
                    // unlike the default-configured client of case 28 that targets the same
                    // endpoint.
                    configuration.setMaxConcurrentRequest(1);
                    return (T) new OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider,
                            configuration);
                }
                case 34: {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.addInterceptor(new SentryOkHttpInterceptor());
                    return (T) clientBuilder.build();
                }
                case 35: {
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    PersistentCookieJar persistentCookieJar = appComponent.cookieJarProvider.get();

                    AnalyticsTracker analytics = appComponent.analyticsProvider.get();

                    StaffProfileRepository staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();

                    PreferenceSubscription preferenceSubscription = appComponent.preferenceSubscriptionProvider.get();

                    // The same inputs as case 9, but the country is fixed to SINGAPORE instead of
                    // being read from AppPreferences.
                    return (T) appComponent.networkModule.createApi(appPreferences, ApiCountry.SINGAPORE,
                            persistentCookieJar, analytics, staffProfileRepository, preferenceSubscription);
                }
                case 36: {
                    AppPreferences appPreferences = appComponent.appPreferencesProvider.get();

                    PersistentCookieJar persistentCookieJar = appComponent.cookieJarProvider.get();

                    AnalyticsTracker analytics = appComponent.analyticsProvider.get();

                    StaffProfileRepository staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();

                    PreferenceSubscription preferenceSubscription = appComponent.preferenceSubscriptionProvider.get();

                    // The same inputs as case 9, but the country is fixed to CHINA.
                    return (T) appComponent.networkModule.createApi(appPreferences, ApiCountry.CHINA,
                            persistentCookieJar, analytics, staffProfileRepository, preferenceSubscription);
                }
                default: {
                    // Reached only for ids outside 0 to 36, which initialize never passes.
                    throw new AssertionError(id);
                }
            }
        }

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        public final AppComponent appComponent;

        public final int id;
    }

    /**
     * Creates one SwitchingProvider per field and stores it wrapped in j.b.a. The instanceof test
     * never matches, because each value is a fresh SwitchingProvider, so every field ends up
     * holding the wrapper. Ids do not follow field order; each id must match the case that builds
     * the field's type, since the cast in get() is unchecked and a wrong id fails only where the
     * value is first used.
     */
    private void initialize() {
        // Reading this static makes sure the double-check class is initialised.
        Object uninitialized = j.b.a.a;
        n.a.a<AnalyticsTracker> analytics = new SwitchingProvider<>(self, 0);
        this.analyticsProvider = !(analytics instanceof j.b.a) ? new j.b.a<>(analytics) : analytics;
        n.a.a<AppPreferences> appPreferences = new SwitchingProvider<>(self, 2);
        this.appPreferencesProvider = !(appPreferences instanceof j.b.a) ? new j.b.a<>(appPreferences) : appPreferences;
        n.a.a<AppLifecycleObserver> appLifecycleObserver = new SwitchingProvider<>(self, 1);
        this.appLifecycleObserverProvider = !(appLifecycleObserver instanceof j.b.a)
                ? new j.b.a<>(appLifecycleObserver) : appLifecycleObserver;
        n.a.a<StaffProfileRepository> staffProfileRepository = new SwitchingProvider<>(self, 3);
        this.staffProfileRepositoryProvider = !(staffProfileRepository instanceof j.b.a)
                ? new j.b.a<>(staffProfileRepository) : staffProfileRepository;
        n.a.a<Gson> gson = new SwitchingProvider<>(self, 4);
        this.gsonProvider = !(gson instanceof j.b.a) ? new j.b.a<>(gson) : gson;
        // analyticsPrefsProvider is wired to id 6 and poopPreferencesProvider to id 5. Swapping
        // these ids would put an AppPreferences2 where code expects AppSettings.
        n.a.a<AppSettings> analyticsPrefs = new SwitchingProvider<>(self, 6);
        this.analyticsPrefsProvider = !(analyticsPrefs instanceof j.b.a) ? new j.b.a<>(analyticsPrefs) : analyticsPrefs;
        n.a.a<AppPreferences2> poopPreferences = new SwitchingProvider<>(self, 5);
        this.poopPreferencesProvider = !(poopPreferences instanceof j.b.a)
                ? new j.b.a<>(poopPreferences) : poopPreferences;
        n.a.a<AppCoroutineDispatchers> dispatchers = new SwitchingProvider<>(self, 8);
        this.dispatchersProvider = !(dispatchers instanceof j.b.a) ? new j.b.a<>(dispatchers) : dispatchers;
        n.a.a<PersistentCookieJar> cookieJar = new SwitchingProvider<>(self, 10);
        this.cookieJarProvider = !(cookieJar instanceof j.b.a) ? new j.b.a<>(cookieJar) : cookieJar;
        n.a.a<PreferenceSubscription> preferenceSubscription = new SwitchingProvider<>(self, 11);
        this.preferenceSubscriptionProvider = !(preferenceSubscription instanceof j.b.a)
                ? new j.b.a<>(preferenceSubscription) : preferenceSubscription;
        // apiProvider is created here with id 9, after fields that depend on it are already
        // declared. This ordering works because no get() runs inside initialize, so every field is
        // set before any dependency is resolved.
        n.a.a<Api> api = new SwitchingProvider<>(self, 9);
        this.apiProvider = !(api instanceof j.b.a) ? new j.b.a<>(api) : api;
        n.a.a<AppDatabase> appDatabase = new SwitchingProvider<>(self, 12);
        this.appDatabaseProvider = !(appDatabase instanceof j.b.a) ? new j.b.a<>(appDatabase) : appDatabase;
        n.a.a<UserInfoRepository> userInfoRepository = new SwitchingProvider<>(self, 7);
        this.userInfoRepositoryProvider = !(userInfoRepository instanceof j.b.a)
                ? new j.b.a<>(userInfoRepository) : userInfoRepository;
        n.a.a<AlbumsRepository> albumsRepository = new SwitchingProvider<>(self, 14);
        this.albumsRepositoryProvider = !(albumsRepository instanceof j.b.a)
                ? new j.b.a<>(albumsRepository) : albumsRepository;
        n.a.a<ClassRepository> classRepository = new SwitchingProvider<>(self, 15);
        this.classRepositoryProvider = !(classRepository instanceof j.b.a)
                ? new j.b.a<>(classRepository) : classRepository;
        n.a.a<ElnoLorRepository> elnoLorRepository = new SwitchingProvider<>(self, 16);
        this.elnoLorRepositoryProvider = !(elnoLorRepository instanceof j.b.a)
                ? new j.b.a<>(elnoLorRepository) : elnoLorRepository;
        n.a.a<AppDataCleaner> settingsRepository = new SwitchingProvider<>(self, 13);
        this.settingsRepositoryProvider = !(settingsRepository instanceof j.b.a)
                ? new j.b.a<>(settingsRepository) : settingsRepository;
        n.a.a<LearningAreaNameFilter> elnoLorRepo = new SwitchingProvider<>(self, 17);
        this.elnoLorRepoProvider = !(elnoLorRepo instanceof j.b.a)
                ? new j.b.a<>(elnoLorRepo) : elnoLorRepo;
        n.a.a<AccessTokenProvider> stsToken = new SwitchingProvider<>(self, 20);
        this.stsTokenProvider = !(stsToken instanceof j.b.a) ? new j.b.a<>(stsToken) : stsToken;
        n.a.a<OkHttpClient> okHttpClient = new SwitchingProvider<>(self, 19);
        this.okHttpClientProvider = !(okHttpClient instanceof j.b.a) ? new j.b.a<>(okHttpClient) : okHttpClient;
        n.a.a<com.apollographql.apollo.cache.http.ApolloHttpCache> apolloHttpCache = new SwitchingProvider<>(self, 21);
        this.apolloHttpCacheProvider = !(apolloHttpCache instanceof j.b.a)
                ? new j.b.a<>(apolloHttpCache) : apolloHttpCache;
        n.a.a<com.apollographql.apollo.ApolloClient> apolloClient = new SwitchingProvider<>(self, 18);
        this.apolloClientProvider = !(apolloClient instanceof j.b.a) ? new j.b.a<>(apolloClient) : apolloClient;
        n.a.a<NetworkValidator> networkValidator = new SwitchingProvider<>(self, 23);
        this.networkValidatorProvider = !(networkValidator instanceof j.b.a)
                ? new j.b.a<>(networkValidator) : networkValidator;
        n.a.a<SixApi> sixApi = new SwitchingProvider<>(self, 22);
        this.sixApiProvider = !(sixApi instanceof j.b.a) ? new j.b.a<>(sixApi) : sixApi;
        n.a.a<ClientConfiguration> clientConfiguration = new SwitchingProvider<>(self, 26);
        this.clientConfigurationProvider = !(clientConfiguration instanceof j.b.a)
                ? new j.b.a<>(clientConfiguration) : clientConfiguration;
        n.a.a<AmazonS3Client> s3Client = new SwitchingProvider<>(self, 25);
        this.s3ClientProvider = !(s3Client instanceof j.b.a) ? new j.b.a<>(s3Client) : s3Client;
        n.a.a<OSSClient> singaporeOssClient = new SwitchingProvider<>(self, 27);
        this.singaporeOssClientProvider = !(singaporeOssClient instanceof j.b.a)
                ? new j.b.a<>(singaporeOssClient) : singaporeOssClient;
        n.a.a<OSSClient> chinaOssClient = new SwitchingProvider<>(self, 28);
        this.chinaOssClientProvider = !(chinaOssClient instanceof j.b.a) ? new j.b.a<>(chinaOssClient) : chinaOssClient;
        n.a.a<id.zelory.compressor.Compressor> compressor = new SwitchingProvider<>(self, 29);
        this.compressorProvider = !(compressor instanceof j.b.a) ? new j.b.a<>(compressor) : compressor;
        n.a.a<Uploader> mediaUpload = new SwitchingProvider<>(self, 24);
        this.mediaUploadProvider = !(mediaUpload instanceof j.b.a) ? new j.b.a<>(mediaUpload) : mediaUpload;
        n.a.a<ClassroomRepository> noteRepository = new SwitchingProvider<>(self, 30);
        this.noteRepositoryProvider = !(noteRepository instanceof j.b.a) ? new j.b.a<>(noteRepository) : noteRepository;
        n.a.a<StsService> stsApi = new SwitchingProvider<>(self, 31);
        this.stsApiProvider = !(stsApi instanceof j.b.a) ? new j.b.a<>(stsApi) : stsApi;
        n.a.a<TransferUtility> transferUtility = new SwitchingProvider<>(self, 32);
        this.transferUtilityProvider = !(transferUtility instanceof j.b.a)
                ? new j.b.a<>(transferUtility) : transferUtility;
        n.a.a<OSSClient> ossClient = new SwitchingProvider<>(self, 33);
        this.ossClientProvider = !(ossClient instanceof j.b.a) ? new j.b.a<>(ossClient) : ossClient;
        n.a.a<OkHttpClient> okHttpClientB = new SwitchingProvider<>(self, 34);
        this.okHttpClientBProvider = !(okHttpClientB instanceof j.b.a) ? new j.b.a<>(okHttpClientB) : okHttpClientB;
        n.a.a<Api> apiB = new SwitchingProvider<>(self, 35);
        this.apiBProvider = !(apiB instanceof j.b.a) ? new j.b.a<>(apiB) : apiB;
        n.a.a<Api> apiC = new SwitchingProvider<>(self, 36);
        this.apiCProvider = !(apiC instanceof j.b.a) ? new j.b.a<>(apiC) : apiC;
    }

    @Override
    public void onMessageReceived(MyMessageReceiver myMessageReceiver) {
        // Fills the receiver's gson and appPreferences fields from the shared providers; the
        // receiver has neither until this runs.
        myMessageReceiver.gson = gsonProvider.get();
        myMessageReceiver.appPreferences = appPreferencesProvider.get();
    }

    @Override
    public j.a.a.c.a.d serviceComponentBuilder() {
        // Each call returns a new ServiceCBuilder bound to this root, and the ServiceCImpl it
        // builds injects only MessagingService.
        return new ServiceCBuilder(self);
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    private App injectApp(App instance) {
        // App gets analytics, appLifecycleObserver and appPreferences. Getting the lifecycle
        // observer also reads appPreferencesProvider inside case 1, so App and its observer draw
        // preferences from the same provider field.
        instance.analytics = analyticsProvider.get();
        instance.appLifecycleObserver = appLifecycleObserverProvider.get();
        instance.appPreferences = appPreferencesProvider.get();
        staffProfileRepositoryProvider.get();
        return instance;
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public j.a.a.c.a.b_2 activityRetainedComponentBuilder() {
        // Starts the component chain ActivityRetained, then Activity, then Fragment or ViewModel.
        // Each retained component built from it has its own lifecycle provider.
        return new ActivityRetainedCBuilder(self);
    }

    /**
     * Service-level component. It keeps only the root and reaches app-wide objects through its
     * provider fields.
     */
    public static final class ServiceCImpl extends BaseService {
        public final AppComponent appComponent;

        public ServiceCImpl(AppComponent appComponent, Service service) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(
                MessagingService messagingService) {
            injectMessagingService(messagingService);
        }

        private MessagingService injectMessagingService(MessagingService instance) {
            // Only appPreferences is set on the service, and the same instance that was passed in
            // is returned.
            instance.appPreferences = appComponent.appPreferencesProvider.get();
            return instance;
        }
    }

    /**
     * Each builder call creates one of these. It owns a lifecycle provider and hands out
     * ActivityCBuilders tied to itself, so every activity and ViewModel component made from it
     * shares this retained instance.
     */
    public static final class ActivityRetainedCImpl extends BaseFragment {
        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public final AppComponent appComponent;

        public n.a.a activityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(final AppComponent appComponent) {
            this.appComponent = appComponent;
            n.a.a lifecycle = new SwitchingProvider<>(appComponent, this, 0);
            // Reading this static makes sure the double-check class is initialised.
            Object uninitialized = j.b.a.a;
            this.activityRetainedLifecycleProvider = !(lifecycle instanceof j.b.a) ? new j.b.a<>(lifecycle) : lifecycle;
        }

        @Override
        public j.a.a.a getActivityRetainedComponent() {
            // The cast is checked at runtime, so the object from the lifecycle provider must be a
            // j.a.a.a or this throws ClassCastException.
            return (j.a.a.a) activityRetainedLifecycleProvider.get();
        }

        @Override
        public j.a.a.c.a.a activityComponentBuilder() {
            return new ActivityCBuilder(appComponent, activityRetainedCImpl);
        }

        /**
         * Every get() constructs a new j.a.a.c.c.c.d.
         */
        public static final class SwitchingProvider<T> implements n.a.a<T> {
            public SwitchingProvider(AppComponent appComponent,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) new j.a.a.c.c.c.d();
            }
        }
    }

    /**
     * One instance is built per ViewModelCBuilder.build(). It stores the SavedStateHandle and
     * creates 41 providers that pass the handle and app-wide dependencies from the root into each
     * ViewModel constructor. These providers are not wrapped, so each get() constructs a new
     * ViewModel.
     */
    public static final class ViewModelCImpl extends BaseViewModelComponent {
        public final ViewModelCImpl viewModelCImpl = this;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Every ViewModel except DownloadViewModel receives this handle; it is null if the
         * builder's savedStateHandle() was never called.
         */
        public final SavedStateHandle savedStateHandle;

        public n.a.a<ActivityDetailViewModel> activityDetailViewModelProvider;

        public n.a.a<AddRecipientsViewModel> addRecipientsViewModelProvider;

        public n.a.a<AddToAlbumViewModel> addToAlbumViewModelProvider;

        public n.a.a<AlbumSelectClassroomViewModel> albumSelectClassroomViewModelProvider;

        public n.a.a<AlbumViewModel> albumViewModelProvider;

        public n.a.a<AlbumsViewModel> albumsViewModelProvider;

        public n.a.a<AllConversationsViewModel> allConversationsViewModelProvider;

        public n.a.a<AssignedParentViewModel> assignedParentViewModelProvider;

        public n.a.a<BaseBroadcastViewModel> baseBroadcastViewModelProvider;

        public n.a.a<BeldaVanViewModel> beldaVanViewModelProvider;

        public n.a.a<BroadcastsViewModel> broadcastsViewModelProvider;

        public n.a.a<ChildCommentsViewModel> childCommentsViewModelProvider;

        public n.a.a<CommonBroadcastViewModel> commonBroadcastViewModelProvider;

        public n.a.a<AlnoTixViewModel> alnoTixViewModelProvider;

        public n.a.a<IxnoMexViewModel> ixnoMexViewModelProvider;

        public n.a.a<ComposeViewModel> composeViewModelProvider;

        public n.a.a<ConversationDetailViewModel> conversationDetailViewModelProvider;

        public n.a.a<ConversationsViewModel> conversationsViewModelProvider;

        public n.a.a<CreateActivityViewModel> createActivityViewModelProvider;

        public n.a.a<DownloadViewModel> downloadViewModelProvider;

        public n.a.a<EditAlbumDetailViewModel> editAlbumDetailViewModelProvider;

        public n.a.a<EditMultipleMediaViewModel> editMultipleMediaViewModelProvider;

        public n.a.a<EditViewModel> editViewModelProvider;

        public n.a.a<FeedbackViewModel> feedbackViewModelProvider;

        public n.a.a<ElnoLorViewModel> elnoLorViewModelProvider;

        public n.a.a<LoginViewModel> loginViewModelProvider;

        public n.a.a<MainViewModel> mainViewModelProvider;

        public n.a.a<MediaDetailViewModel> mediaDetailViewModelProvider;

        public n.a.a<MoveToAlbumViewModel> moveToAlbumViewModelProvider;

        public n.a.a<NewAlbumViewModel> newAlbumViewModelProvider;

        public n.a.a<NowViewModel> nowViewModelProvider;

        public n.a.a<PoopViewModel> poopViewModelProvider;

        public n.a.a<SettingsViewModel> settingsViewModelProvider;

        public n.a.a<SharedViewModel> sharedViewModelProvider;

        public n.a.a<StudentDetailViewModel> studentDetailViewModelProvider;

        public n.a.a<TableViewModel> tableViewModelProvider;

        public n.a.a<SelbeTraViewModel> selbeTraViewModelProvider;

        public n.a.a<TempComposeViewModel> tempComposeViewModelProvider;

        public n.a.a<BriroRelViewModel> briroRelViewModelProvider;

        public n.a.a<TimelineViewModel> timelineViewModelProvider;

        /**
         * Provider for the poop-package TimelineViewModel, which shares its simple name with the
         * one above. The map tells the two apart by full class name.
         */
        public n.a.a<com.privivio.poop.ui.timeline.TimelineViewModel> timelineViewModelProvider2;

        public ViewModelCImpl(AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandle;

            initialize();

        }

        /**
         * Same switch-on-id scheme as the root's SwitchingProvider, but every case calls a
         * constructor, so each get() returns a new ViewModel. Dependencies come from the root's
         * provider fields, so ViewModels draw app-wide repositories and clients from the same
         * fields while each keeps its component's SavedStateHandle.
         */
        public static final class SwitchingProvider<T> implements n.a.a<T> {
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Both values are read at each get() from the owning ViewModelCImpl.
                AppComponent appComponent = viewModelCImpl.appComponent;
                SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
                switch (id) {
                    case 0: {
                        return (T) new ActivityDetailViewModel(appComponent.poopPreferencesProvider.get(), appComponent.apolloClientProvider.get(), savedStateHandle);
                    }
                    case 1: {
                        return (T) new AddRecipientsViewModel(appComponent.classRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 2: {
                        return (T) new AddToAlbumViewModel(appComponent.apiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.albumsRepositoryProvider.get(), savedStateHandle);
                    }
                    case 3: {
                        return (T) new AlbumSelectClassroomViewModel(appComponent.classRepositoryProvider.get(), appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 4: {
                        return (T) new AlbumViewModel(appComponent.apiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.albumsRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.appPreferencesProvider.get(), savedStateHandle);
                    }
                    case 5: {
                        return (T) new AlbumsViewModel(appComponent.dispatchersProvider.get(), appComponent.apiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.albumsRepositoryProvider.get(), savedStateHandle);
                    }
                    case 6: {
                        return (T) new AllConversationsViewModel(appComponent.dispatchersProvider.get(), appComponent.apiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), savedStateHandle);
                    }
                    case 7: {
                        return (T) new AssignedParentViewModel(appComponent.dispatchersProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 8: {
                        return (T) new BaseBroadcastViewModel(appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 9: {
                        return (T) new BeldaVanViewModel(appComponent.dispatchersProvider.get(), appComponent.apiProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.staffProfileRepositoryProvider.get(), b.l0.a.g_2.r(appComponent.applicationContextModule), savedStateHandle);
                    }
                    case 10: {
                        // BroadcastsViewModel takes both the ordinary Api (case 9) and SixApi
                        // (case 22), as ConversationsViewModel does further down.
                        return (T) new BroadcastsViewModel(appComponent.dispatchersProvider.get(), appComponent.apiProvider.get(), appComponent.sixApiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), savedStateHandle);
                    }
                    case 11: {
                        return (T) new ChildCommentsViewModel(savedStateHandle);
                    }
                    case 12: {
                        return (T) new CommonBroadcastViewModel(appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 13: {
                        // AlnoTixViewModel and IxnoMexViewModel (next case) take the same four
                        // dependencies in the same order, including the Uploader.
                        return (T) new AlnoTixViewModel(appComponent.staffProfileRepositoryProvider.get(), appComponent.classRepositoryProvider.get(), appComponent.apiProvider.get(), appComponent.mediaUploadProvider.get(), savedStateHandle);
                    }
                    case 14: {
                        return (T) new IxnoMexViewModel(appComponent.staffProfileRepositoryProvider.get(), appComponent.classRepositoryProvider.get(), appComponent.apiProvider.get(), appComponent.mediaUploadProvider.get(), savedStateHandle);
                    }
                    case 15: {
                        return (T) new ComposeViewModel(appComponent.mediaUploadProvider.get(), savedStateHandle);
                    }
                    case 16: {
                        return (T) new ConversationDetailViewModel(appComponent.apiProvider.get(), b.l0.a.g_2.r(appComponent.applicationContextModule), appComponent.userInfoRepositoryProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.classRepositoryProvider.get(), appComponent.noteRepositoryProvider.get(), appComponent.mediaUploadProvider.get(), savedStateHandle);
                    }
                    case 17: {
                        return (T) new ConversationsViewModel(appComponent.apiProvider.get(), appComponent.sixApiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.appPreferencesProvider.get(), savedStateHandle);
                    }
                    case 18: {
                        // Gets the GraphQL client, the StsService, the TransferUtility and the
                        // single-request OSS client, so it depends on cases 18, 31, 32 and 33 and
                        // therefore on both environment checks.
                        return (T) new CreateActivityViewModel(appComponent.poopPreferencesProvider.get(), appComponent.apolloClientProvider.get(), appComponent.stsApiProvider.get(), appComponent.transferUtilityProvider.get(), appComponent.ossClientProvider.get(), savedStateHandle);
                    }
                    case 19: {
                        // The only ViewModel built without a SavedStateHandle. It uses the
                        // Sentry-only OkHttp client of case 34.
                        return (T) new DownloadViewModel(appComponent.okHttpClientBProvider.get());
                    }
                    case 20: {
                        return (T) new EditAlbumDetailViewModel(appComponent.dispatchersProvider.get(), appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 21: {
                        return (T) new EditMultipleMediaViewModel(appComponent.dispatchersProvider.get(), appComponent.elnoLorRepositoryProvider.get(), appComponent.classRepositoryProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 22: {
                        // Combines the Api, which goes through createApi, with the Sentry-only
                        // OkHttp client of case 34.
                        return (T) new EditViewModel(appComponent.elnoLorRepositoryProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.apiProvider.get(), appComponent.okHttpClientBProvider.get(), savedStateHandle);
                    }
                    case 23: {
                        return (T) new FeedbackViewModel(appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 24: {
                        return (T) new ElnoLorViewModel(appComponent.dispatchersProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.elnoLorRepositoryProvider.get(), savedStateHandle);
                    }
                    case 25: {
                        // Receives the Singapore- and China-pinned Api objects instead of
                        // apiProvider, so both regional Api objects reach it whatever country
                        // AppPreferences holds.
                        return (T) new LoginViewModel(appComponent.appPreferencesProvider.get(), appComponent.poopPreferencesProvider.get(), appComponent.apiBProvider.get(), appComponent.apiCProvider.get(), savedStateHandle);
                    }
                    case 26: {
                        // Takes nine app-wide dependencies, so building it touches most of the
                        // root's graph, including Uploader and through it the S3 and OSS clients.
                        return (T) new MainViewModel(appComponent.apiProvider.get(), appComponent.classRepositoryProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.elnoLorRepositoryProvider.get(), appComponent.albumsRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.poopPreferencesProvider.get(), appComponent.mediaUploadProvider.get(), savedStateHandle);
                    }
                    case 27: {
                        return (T) new MediaDetailViewModel(savedStateHandle);
                    }
                    case 28: {
                        return (T) new MoveToAlbumViewModel(appComponent.dispatchersProvider.get(), appComponent.apiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.albumsRepositoryProvider.get(), savedStateHandle);
                    }
                    case 29: {
                        return (T) new NewAlbumViewModel(appComponent.apiProvider.get(), savedStateHandle);
                    }
                    case 30: {
                        return (T) new NowViewModel(appComponent.poopPreferencesProvider.get(), appComponent.apolloClientProvider.get(), savedStateHandle);
                    }
                    case 31: {
                        // Reads analyticsPrefsProvider and stsTokenProvider directly, besides the
                        // Apollo client that already depends on them through AppPreferences2 and
                        // the auth interceptor.
                        return (T) new PoopViewModel(appComponent.poopPreferencesProvider.get(), appComponent.analyticsPrefsProvider.get(), appComponent.stsTokenProvider.get(), appComponent.apolloClientProvider.get(), savedStateHandle);
                    }
                    case 32: {
                        // settingsRepositoryProvider supplies an AppDataCleaner, which needs most
                        // repositories and both preference stores.
                        return (T) new SettingsViewModel(appComponent.apiProvider.get(), appComponent.settingsRepositoryProvider.get(), savedStateHandle);
                    }
                    case 33: {
                        return (T) new SharedViewModel(appComponent.poopPreferencesProvider.get(), savedStateHandle);
                    }
                    case 34: {
                        return (T) new StudentDetailViewModel(appComponent.poopPreferencesProvider.get(), appComponent.apolloClientProvider.get(), savedStateHandle);
                    }
                    case 35: {
                        return (T) new TableViewModel(appComponent.poopPreferencesProvider.get(), appComponent.apolloClientProvider.get(), savedStateHandle);
                    }
                    case 36: {
                        return (T) new SelbeTraViewModel(appComponent.dispatchersProvider.get(), appComponent.apiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), savedStateHandle);
                    }
                    case 37: {
                        return (T) new TempComposeViewModel(appComponent.apiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), savedStateHandle);
                    }
                    case 38: {
                        return (T) new BriroRelViewModel(appComponent.dispatchersProvider.get(), appComponent.apiProvider.get(), appComponent.staffProfileRepositoryProvider.get(), appComponent.elnoLorRepositoryProvider.get(), appComponent.userInfoRepositoryProvider.get(), appComponent.albumsRepositoryProvider.get(), appComponent.classRepositoryProvider.get(), appComponent.appPreferencesProvider.get(), savedStateHandle);
                    }
                    case 39: {
                        // The argument order differs here: savedStateHandle comes before
                        // appPreferences, while in every other case the handle is the last
                        // argument.
                        return (T) new TimelineViewModel(appComponent.apiProvider.get(), appComponent.albumsRepositoryProvider.get(), appComponent.staffProfileRepositoryProvider.get(), savedStateHandle, appComponent.appPreferencesProvider.get());
                    }
                    case 40: {
                        // Written with its full name because TimelineViewModel is already imported
                        // from the privivio package.
                        return (T) new com.privivio.poop.ui.timeline.TimelineViewModel(appComponent.poopPreferencesProvider.get(), appComponent.apolloClientProvider.get(), savedStateHandle);
                    }
                    default: {
                        // Ids 0 to 40 are handled above; initialize passes no other.
                        throw new AssertionError(id);
                    }
                }
            }

            /**
             * The root is reached through viewModelCImpl.appComponent when get() runs.
             */
            public SwitchingProvider(AppComponent appComponent,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            public final ViewModelCImpl viewModelCImpl;

            public final int id;
        }

        @Override
        public Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            // 41 matches both the number of entries added below and the number of keys in
            // getViewModelKeys; all three counts have to stay in step.
            b.v.a.d.b.b_2.t(41, "expectedSize");
            u_2.a mapBuilder = new u_2.a<>(41);
            // Keys are fully qualified class names. That is what keeps the two TimelineViewModel
            // classes apart (com.privivio.privivio.ui.timeline and
            // com.privivio.poop.ui.timeline). A key spelled differently from the class name, or
            // from the matching string in getViewModelKeys, breaks the pairing between the two.
            mapBuilder.c("com.privivio.poop.ui.activity.ActivityDetailViewModel", activityDetailViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsViewModel", addRecipientsViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumViewModel", addToAlbumViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomViewModel", albumSelectClassroomViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.album.AlbumViewModel", albumViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.albums.AlbumsViewModel", albumsViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel", allConversationsViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentViewModel", assignedParentViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.broadcasts.BaseBroadcastViewModel", baseBroadcastViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.beldavan.BeldaVanViewModel", beldaVanViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.broadcasts.BroadcastsViewModel", broadcastsViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.compose.media.childcomments.ChildCommentsViewModel", childCommentsViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.broadcasts.CommonBroadcastViewModel", commonBroadcastViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.alnotix.AlnoTixViewModel", alnoTixViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.ixnomex.IxnoMexViewModel", ixnoMexViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.compose.ComposeViewModel", composeViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel", conversationDetailViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.conversations.ConversationsViewModel", conversationsViewModelProvider);
            mapBuilder.c("com.privivio.poop.ui.create.CreateActivityViewModel", createActivityViewModelProvider);
            mapBuilder.c("com.privivio.common.download.DownloadViewModel", downloadViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.album.edit.EditAlbumDetailViewModel", editAlbumDetailViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaViewModel", editMultipleMediaViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.editmultiplemedia.EditViewModel", editViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.support.feedback.FeedbackViewModel", feedbackViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.compose.elnolor.ElnoLorViewModel", elnoLorViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.login.LoginViewModel", loginViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.main.MainViewModel", mainViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.compose.media.MediaDetailViewModel", mediaDetailViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumViewModel", moveToAlbumViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.newalbum.NewAlbumViewModel", newAlbumViewModelProvider);
            mapBuilder.c("com.privivio.poop.ui.now.NowViewModel", nowViewModelProvider);
            mapBuilder.c("com.privivio.poop.ui.main.PoopViewModel", poopViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.settings.SettingsViewModel", settingsViewModelProvider);
            mapBuilder.c("com.privivio.poop.ui.main.SharedViewModel", sharedViewModelProvider);
            mapBuilder.c("com.privivio.poop.ui.student.StudentDetailViewModel", studentDetailViewModelProvider);
            mapBuilder.c("com.privivio.poop.ui.table.TableViewModel", tableViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.compose.selbetra.SelbeTraViewModel", selbeTraViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.compose.TempComposeViewModel", tempComposeViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.brirorel.BriroRelViewModel", briroRelViewModelProvider);
            mapBuilder.c("com.privivio.privivio.ui.timeline.TimelineViewModel", timelineViewModelProvider);
            mapBuilder.c("com.privivio.poop.ui.timeline.TimelineViewModel", timelineViewModelProvider2);
            return mapBuilder.a();
        }

        /**
         * Ids run from 0 to 40 in field order, matching the cases in get(). A mismatched id would
         * build the wrong ViewModel type under a key, and the error would show only where the
         * result is cast.
         */
        private void initialize() {
            this.activityDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
            this.addRecipientsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
            this.addToAlbumViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);
            this.albumSelectClassroomViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);
            this.albumViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 4);
            this.albumsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 5);
            this.allConversationsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 6);
            this.assignedParentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 7);
            this.baseBroadcastViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 8);
            this.beldaVanViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 9);
            this.broadcastsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 10);
            this.childCommentsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 11);
            this.commonBroadcastViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 12);
            this.alnoTixViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 13);
            this.ixnoMexViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 14);
            this.composeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 15);
            this.conversationDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 16);
            this.conversationsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 17);
            this.createActivityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 18);
            this.downloadViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 19);
            this.editAlbumDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 20);
            this.editMultipleMediaViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 21);
            this.editViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 22);
            this.feedbackViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 23);
            this.elnoLorViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 24);
            this.loginViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 25);
            this.mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 26);
            this.mediaDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 27);
            this.moveToAlbumViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 28);
            this.newAlbumViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 29);
            this.nowViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 30);
            this.poopViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 31);
            this.settingsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 32);
            this.sharedViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 33);
            this.studentDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 34);
            this.tableViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 35);
            this.selbeTraViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 36);
            this.tempComposeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 37);
            this.briroRelViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 38);
            this.timelineViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 39);
            this.timelineViewModelProvider2 = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 40);
        }
    }

    /**
     * Per-activity component. It injects the activities below from root providers and supplies the
     * ViewModel factory and the fragment builders, both tied to this activity's retained
     * component.
     */
    public static final class ActivityCImpl extends BaseActivity {
        public final ActivityCImpl activityCImpl = this;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public j.a.a.c.b.c getHiltViewModelFactory() {
            // Builds a fresh factory on each call from the Application, the key set and a new
            // ViewModelCBuilder. That builder has no SavedStateHandle yet, so ViewModels built
            // through it get null unless savedStateHandle() is called before build().
            Application application = b.l0.a.g_2.g(appComponent.applicationContextModule.a);
            // If no Application comes back, this throws NullPointerException with this message
            // before any factory is created.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            Set<String> viewModelKeys = this.getViewModelKeys();
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
            return new j.a.a.c.b.c(application, viewModelKeys, viewModelCBuilder);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public Set<String> getViewModelKeys() {
            // Holds the 35 names that go into slots 6 to 40. Together with the six written below,
            // they must equal the 41 keys of ViewModelCImpl.getHiltViewModelMap, spelling
            // included.
            String[] remainingKeys = {"com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel",
                    "com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentViewModel",
                    "com.privivio.privivio.ui.broadcasts.BaseBroadcastViewModel",
                    "com.privivio.privivio.ui.beldavan.BeldaVanViewModel",
                    "com.privivio.privivio.ui.broadcasts.BroadcastsViewModel",
                    "com.privivio.privivio.ui.compose.media.childcomments.ChildCommentsViewModel",
                    "com.privivio.privivio.ui.broadcasts.CommonBroadcastViewModel",
                    "com.privivio.privivio.ui.alnotix.AlnoTixViewModel",
                    "com.privivio.privivio.ui.ixnomex.IxnoMexViewModel",
                    "com.privivio.privivio.ui.compose.ComposeViewModel",
                    "com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel",
                    "com.privivio.privivio.ui.conversations.ConversationsViewModel",
                    "com.privivio.poop.ui.create.CreateActivityViewModel",
                    "com.privivio.common.download.DownloadViewModel",
                    "com.privivio.privivio.ui.album.edit.EditAlbumDetailViewModel",
                    "com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaViewModel",
                    "com.privivio.privivio.ui.editmultiplemedia.EditViewModel",
                    "com.privivio.privivio.ui.support.feedback.FeedbackViewModel",
                    "com.privivio.privivio.ui.compose.elnolor.ElnoLorViewModel",
                    "com.privivio.privivio.ui.login.LoginViewModel",
                    "com.privivio.privivio.ui.main.MainViewModel",
                    "com.privivio.privivio.ui.compose.media.MediaDetailViewModel",
                    "com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumViewModel",
                    "com.privivio.privivio.ui.newalbum.NewAlbumViewModel",
                    "com.privivio.poop.ui.now.NowViewModel", "com.privivio.poop.ui.main.PoopViewModel",
                    "com.privivio.privivio.ui.settings.SettingsViewModel",
                    "com.privivio.poop.ui.main.SharedViewModel",
                    "com.privivio.poop.ui.student.StudentDetailViewModel",
                    "com.privivio.poop.ui.table.TableViewModel",
                    "com.privivio.privivio.ui.compose.selbetra.SelbeTraViewModel",
                    "com.privivio.privivio.ui.compose.TempComposeViewModel",
                    "com.privivio.privivio.ui.brirorel.BriroRelViewModel",
                    "com.privivio.privivio.ui.timeline.TimelineViewModel",
                    "com.privivio.poop.ui.timeline.TimelineViewModel"};
            // Reading this static makes sure the set class is initialised.
            int immutableSetConstant = x_2.b_4;
            b.v.a.d.b.b_2.k(true, "the total number of elements must fit in an int");
            // The first six names are written by index, so keys[5] ends up as AlbumsViewModel and
            // remainingKeys[0], AllConversationsViewModel, lands at keys[6].
            Object[] keys = new Object[41];
            keys[0] = "com.privivio.poop.ui.activity.ActivityDetailViewModel";
            keys[1] = "com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsViewModel";
            keys[2] = "com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumViewModel";
            keys[3] = "com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomViewModel";
            keys[4] = "com.privivio.privivio.ui.album.AlbumViewModel";
            keys[5] = "com.privivio.privivio.ui.albums.AlbumsViewModel";
            // Copies exactly 35 elements. With fewer than 35 names in remainingKeys, arraycopy
            // throws IndexOutOfBoundsException; any names beyond the 35th are left out of the set
            // without error.
            System.arraycopy(remainingKeys, 0, keys, 6, 35);
            return x_2.n(41, keys);
        }

        @Override
        public void inject(
                SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        @Override
        public void inject(InitActivity initActivity) {
            injectInitActivity(initActivity);
        }

        @Override
        public void inject(
                LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        @Override
        public j.a.a.c.a.e viewModelComponentBuilder() {
            return new ViewModelCBuilder(appComponent, activityRetainedCImpl);
        }

        @Override
        public j.a.a.c.a.c fragmentComponentBuilder() {
            return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void inject(
                MediaFullscreenActivity mediaFullscreenActivity) {
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            // Sets seven fields on MainActivity, including the AppDataCleaner as cleaner and the
            // Gson from case 4.
            instance.appPreferences = appComponent.appPreferencesProvider.get();
            instance.poopPreferences = appComponent.poopPreferencesProvider.get();
            instance.staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();
            instance.analytics = appComponent.analyticsProvider.get();
            appComponent.userInfoRepositoryProvider.get();
            instance.preferenceSubscription = appComponent.preferenceSubscriptionProvider.get();
            instance.cleaner = appComponent.settingsRepositoryProvider.get();
            instance.gson = appComponent.gsonProvider.get();
            return instance;
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            instance.appPreferences = appComponent.appPreferencesProvider.get();
            return instance;
        }

        private InitActivity injectInitActivity(InitActivity instance) {
            instance.appPreferences = appComponent.appPreferencesProvider.get();
            return instance;
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // LoginActivity gets both preference stores, the same two that LoginViewModel
            // receives.
            instance.appPreferences = appComponent.appPreferencesProvider.get();
            instance.poopPreferences = appComponent.poopPreferencesProvider.get();
            return instance;
        }
    }

    /**
     * Per-fragment component. Each inject method assigns fields from the root's providers, and the
     * ViewModel factory comes from the owning ActivityCImpl, so a fragment and its activity share
     * the same key set and builder setup.
     */
    public static final class FragmentCImpl extends BaseScreen {
        public final AppComponent appComponent;

        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, androidx.fragment.app.Fragment fragment) {
            this.appComponent = appComponent;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectThankYouFragment(ThankYouFragment fragment) {
            fragment.appPreferences = appComponent.appPreferencesProvider.get();
        }

        @Override
        public void injectAlbumFragment(AlbumFragment fragment) {
            // helperUtil receives the LearningAreaNameFilter held in elnoLorRepoProvider.
            fragment.helperUtil = appComponent.elnoLorRepoProvider.get();
        }

        @Override
        public void injectCreateActivityFragment(CreateActivityFragment fragment) {
            fragment.gson = appComponent.gsonProvider.get();
            // helper receives the AppSettings value from case 6, a SharedPrefsNameProvider.
            fragment.helper = appComponent.analyticsPrefsProvider.get();
        }

        @Override
        public void injectDrawerFragment(DrawerFragment fragment) {
            fragment.staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();
            appComponent.appPreferencesProvider.get();
        }

        @Override
        public void injectTableFragment(TableFragment fragment) {
            fragment.poopPreferences = appComponent.poopPreferencesProvider.get();
        }

        @Override
        public void injectPINCodeFragment(PINCodeFragment fragment) {
            fragment.appPreferences = appComponent.appPreferencesProvider.get();
        }

        @Override
        public void injectConversationsFragment(ConversationsFragment fragment) {
            fragment.gson = appComponent.gsonProvider.get();
        }

        @Override
        public j.a.a.c.b.c getHiltViewModelFactory() {
            // Delegates to the activity component, so each call builds a new factory there.
            return activityCImpl.getHiltViewModelFactory();
        }

        @Override
        public void injectTimelineFragment(TimelineFragment fragment) {
            fragment.appPreferences = appComponent.appPreferencesProvider.get();
        }

        @Override
        public void injectConversationInfoFragment(ConversationInfoFragment fragment) {
            fragment.gson = appComponent.gsonProvider.get();
        }

        @Override
        public void injectTimelineFragment2(TimelineFragment2 fragment) {
            fragment.poopPreferences = appComponent.poopPreferencesProvider.get();
        }

        @Override
        public void injectChildCommentsFragment(ChildCommentsFragment fragment) {
            appComponent.classRepositoryProvider.get();
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            fragment.appPreferences = appComponent.appPreferencesProvider.get();
            appComponent.settingsRepositoryProvider.get();
            fragment.preferenceSubscription = appComponent.preferenceSubscriptionProvider.get();
        }

        @Override
        public void injectDealWebViewFragment(DealWebViewFragment fragment) {
            fragment.preferenceSubscription = appComponent.preferenceSubscriptionProvider.get();
        }

        @Override
        public void injectNowFragment(NowFragment fragment) {
            fragment.poopPreferences = appComponent.poopPreferencesProvider.get();
        }

        @Override
        public void injectCommunicationsFragment(CommunicationsFragment fragment) {
            fragment.staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();
        }

        @Override
        public void injectPoopFragment(PoopFragment fragment) {
            fragment.analytics = appComponent.analyticsProvider.get();
            fragment.poopPreferences = appComponent.poopPreferencesProvider.get();
            // sharedPrefsProvider is filled from analyticsPrefsProvider, the same AppSettings
            // source that AppPreferences2 was built with.
            fragment.sharedPrefsProvider = appComponent.analyticsPrefsProvider.get();
        }

        @Override
        public void injectBeldaVanFragment(BeldaVanFragment fragment) {
            fragment.staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();
        }

        @Override
        public void injectSupportFragment(SupportFragment fragment) {
            fragment.appPreferences = appComponent.appPreferencesProvider.get();
        }

        @Override
        public void injectBroadcastsFragment(BroadcastsFragment fragment) {
            fragment.staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();
        }

        @Override
        public void injectConversationFilterDialog(ConversationFilterDialog dialog) {
            dialog.staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();
        }

        @Override
        public void injectConversationDetailFragment(ConversationDetailFragment fragment) {
            fragment.staffProfileRepository = appComponent.staffProfileRepositoryProvider.get();
            fragment.gson = appComponent.gsonProvider.get();
        }

        @Override
        public void injectPasswordLoginFragment(PasswordLoginFragment fragment) {
            fragment.appPreferences = appComponent.appPreferencesProvider.get();
        }

        /**
         * This and the fragments below with empty bodies receive no fields from this component.
         */
        @Override
        public void injectConversationSummaryFragment(ConversationSummaryFragment fragment) {}

        @Override
        public void injectBroadcastResponsesFragment(BroadcastResponsesFragment fragment) {}

        @Override
        public void injectSelectParentFragment(SelectParentFragment fragment) {}

        @Override
        public void injectMoveToAlbumFragment(MoveToAlbumFragment fragment) {}

        @Override
        public void injectPdfViewFragment(PdfViewFragment fragment) {}

        @Override
        public void injectAllConversationsFragment(AllConversationsFragment fragment) {}

        @Override
        public void injectAlbumsFragment(AlbumsFragment fragment) {}

        @Override
        public void injectAddRecipientsFragment(AddRecipientsFragment fragment) {}

        @Override
        public void injectActivityDetailFragment(ActivityDetailFragment fragment) {}

        @Override
        public void injectNoteFragment(NoteFragment fragment) {}

        @Override
        public void injectIxnoMexFragment(IxnoMexFragment fragment) {}

        @Override
        public void injectAddToAlbumFragment(AddToAlbumFragment fragment) {}

        @Override
        public void injectJourneyFragment(JourneyFragment fragment) {}

        @Override
        public void injectTutorialVideosFragment(TutorialVideosFragment fragment) {}

        @Override
        public void injectBroadcastMessageFragment(BroadcastMessageFragment fragment) {}

        @Override
        public void injectComposeFragment(ComposeFragment fragment) {}

        @Override
        public void injectAlbumSelectClassroomFragment(AlbumSelectClassroomFragment fragment) {}

        @Override
        public void injectElnoLorFragment(ElnoLorFragment fragment) {}

        @Override
        public void injectComposeAttachmentFragment(ComposeAttachmentFragment fragment) {}

        @Override
        public void injectSelbeTraFragment(SelbeTraFragment fragment) {}

        @Override
        public void injectAssignConversationFragment(AssignConversationFragment fragment) {}

        @Override
        public void injectMessageInfoFragment(MessageInfoFragment fragment) {}

        @Override
        public void injectEditMultipleMediaFragment(EditMultipleMediaFragment fragment) {}

        @Override
        public void injectPINCodeLoginFragment(PINCodeLoginFragment fragment) {}

        @Override
        public void injectEditAlbumDetailFragment(EditAlbumDetailFragment fragment) {}

        @Override
        public void injectInsertResponseFragment(InsertResponseFragment fragment) {}

        @Override
        public void injectMediaDetailFragment(MediaDetailFragment fragment) {}

        @Override
        public void injectAssignedParentFragment(AssignedParentFragment fragment) {}

        @Override
        public void injectNewAlbumFragment(NewAlbumFragment fragment) {}

        @Override
        public void injectFeedbackFragment(FeedbackFragment fragment) {}

        @Override
        public void injectAttachmentsFragment(AttachmentsFragment fragment) {}

        @Override
        public void injectSelectClassFragment(SelectClassFragment fragment) {}

        @Override
        public void injectBriroRelFragment(BriroRelFragment fragment) {}

        @Override
        public void injectBroadcastSummaryFragment(BroadcastSummaryFragment fragment) {}

        @Override
        public void injectStudentDetailFragment(StudentDetailFragment fragment) {}

        @Override
        public void injectBroadcastRecipientsFragment(BroadcastRecipientsFragment fragment) {}
    }

    /**
     * Collects the Service through service() and passes it to ServiceCImpl on build(). If
     * service() was never called, the field is still null when build() runs.
     */
    public static final class ServiceCBuilder implements j.a.a.c.a.d {
        public Service service;

        public final AppComponent appComponent;

        public ServiceCBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceCImpl build() {
            return new ServiceCImpl(appComponent, service);
        }
    }

    /**
     * Each build() makes a new ViewModelCImpl, with fresh ViewModel providers, bound to the handle
     * set last. Calling build() without savedStateHandle() passes null into every ViewModel except
     * DownloadViewModel.
     */
    public static final class ViewModelCBuilder implements j.a.a.c.a.e {
        public SavedStateHandle savedStateHandle;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * Carries the activity component so that the resulting FragmentCImpl can delegate
     * getHiltViewModelFactory to it. The fragment field stays null if fragment() is not called
     * before build().
     */
    public static final class FragmentCBuilder implements j.a.a.c.a.c {
        public androidx.fragment.app.Fragment fragment;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(androidx.fragment.app.Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentCImpl build() {
            return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Ties each new ActivityCImpl to the retained component this builder came from. build() can be
     * called repeatedly and returns a new component each time.
     */
    public static final class ActivityCBuilder implements j.a.a.c.a.a {
        public Activity activity;

        public final AppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(AppComponent appComponent,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityCImpl build() {
            return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
        }
    }

    /**
     * Needs nothing besides the root. Each build() creates a new ActivityRetainedCImpl with its
     * own lifecycle provider.
     */
    public static final class ActivityRetainedCBuilder implements j.a.a.c.a.b_2 {
        public final AppComponent appComponent;

        public ActivityRetainedCBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedCImpl build() {
            return new ActivityRetainedCImpl(appComponent);
        }
    }
}
