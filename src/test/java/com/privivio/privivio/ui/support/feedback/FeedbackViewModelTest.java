package com.privivio.privivio.ui.support.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsTracker;
import app.feedback.ui.CreateFeedbackCoroutineKt;
import app.feedback.ui.FeedbackReason;
import app.network.ApiFactory;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.login.LoginRequest;
import com.privivio.privivio.data.login.User;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.preferences.PreferenceSubscription;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** Rating the app from the support page: the feedback is sent and the server remembers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackViewModelTest {
    private StandInServer server;
    private Api api;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.startForApp();
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(context);
        PersistentCookieJar cookies = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        api = new ApiFactory().createApi(preferences, preferences.getApiCountry(), cookies,
                new AnalyticsTracker(FirebaseAnalytics.getInstance(context)), new StaffProfileRepository(context),
                new PreferenceSubscription());
        LoginRequest login = new LoginRequest("alice@sunflower.example", "sunshine1", "email", new User());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.login(login, c));
    }

    @After
    public void stop() {
        server.stop();
    }

    private Resource send(FeedbackViewModel viewModel, int rate) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                CreateFeedbackCoroutineKt.createFeedbackCoroutine(rate, "Easy to use",
                        Arrays.asList(FeedbackReason.values()[0]), viewModel, "", "Robolectric phone", c));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.response.getValue();
    }

    @Test
    public void givenFeedbackIsSentAndRemembered() throws Exception {
        FeedbackViewModel viewModel = new FeedbackViewModel(api, new SavedStateHandle());
        Resource result = send(viewModel, 5);

        assertEquals(Status.SUCCESS, result.status);
        boolean completed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getFeedback(c)).getCompleted();
        assertTrue(completed);
    }

    @Test
    public void aRefusedFeedbackIsAnError() throws Exception {
        FeedbackViewModel viewModel = new FeedbackViewModel(api, new SavedStateHandle());
        Resource result = send(viewModel, 0);

        assertEquals(Status.ERROR, result.status);
        assertEquals("Something went wrong", result.message);
    }
}
