package com.privivio.privivio.ui.broadcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.broadcasts.Broadcast;
import com.privivio.privivio.data.broadcasts.BroadcastsResponse;
import com.privivio.privivio.data.searchbroadcasts.Hit;
import com.privivio.privivio.data.searchbroadcasts.SearchBroadcasts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.broadcasts.DeleteBroadcastCoroutine;
import app.broadcasts.ExtendBroadcastCoroutine;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

/** The broadcasts tab: list, search, delete and extend, through the view model and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BroadcastsViewModelTest {
    private BroadcastsWiring wiring;
    private BroadcastsViewModel viewModel;

    @Before
    public void setUp() {
        wiring = BroadcastsWiring.start();
        viewModel = new BroadcastsViewModel(wiring.dispatchers, wiring.signedIn.getApi(), wiring.sixApi,
                wiring.signedIn.getStaffProfileRepository(), wiring.userInfoRepository, new SavedStateHandle());
    }

    @After
    public void tearDown() {
        wiring.signedIn.stop();
    }

    @Test
    public void listsTheSelectedYearsActiveBroadcastsWithTheirAuthors() {
        viewModel.loadBroadcasts(true);

        Resource<BroadcastsResponse> result = BroadcastsWiring.await(viewModel.broadcastsLiveData);
        assertEquals(Status.SUCCESS, result.status);
        List<String> subjects = new ArrayList<>();
        for (Broadcast broadcast : result.data.getBroadcastData()) {
            subjects.add(broadcast.getSubject());
        }
        assertEquals(List.of("Sports day", "Fees reminder", "Photo day"), subjects);
        assertEquals("Alice Tan", result.data.getBroadcastData().get(0).getUserInfo().getName());
        assertEquals("Ben Lim", result.data.getBroadcastData().get(1).getUserInfo().getName());
        // A page shorter than 10 is the last one.
        assertTrue(viewModel.hasAllItems);
    }

    @Test
    public void theDeletedSwitchListsOnlyDeletedBroadcasts() {
        viewModel.showDeleted = true;
        viewModel.loadBroadcasts(true);

        Resource<BroadcastsResponse> result = BroadcastsWiring.await(viewModel.broadcastsLiveData);
        assertEquals(1, result.data.getBroadcastData().size());
        assertEquals("Old notice", result.data.getBroadcastData().get(0).getSubject());
    }

    @Test
    public void searchFindsBroadcastsByAWordOfTheirText() {
        viewModel.searchBroadcasts("photos", true);

        Resource<SearchBroadcasts> result = BroadcastsWiring.await(viewModel.searchLiveData);
        assertEquals(result.message, Status.SUCCESS, result.status);
        List<Hit> hits = result.data.getResult().getHits().getHits();
        assertEquals(1, hits.size());
        assertEquals("Photo day", hits.get(0).getSource().getSubject());
        assertEquals("Alice Tan", hits.get(0).getSource().getUserInfo().getName());
    }

    @Test
    public void deletingABroadcastTakesItOffTheList() throws Exception {
        run(new DeleteBroadcastCoroutine(viewModel, "2"));
        assertEquals(Status.SUCCESS, viewModel.deleteBroadcastResult.getValue().status);

        viewModel.loadBroadcasts(true);
        Resource<BroadcastsResponse> result = BroadcastsWiring.await(viewModel.broadcastsLiveData);
        for (Broadcast broadcast : result.data.getBroadcastData()) {
            assertFalse(broadcast.getId().equals("2"));
        }
    }

    @Test
    public void deletingAnUnknownBroadcastReportsTheServersMessage() throws Exception {
        run(new DeleteBroadcastCoroutine(viewModel, "404"));

        Resource<?> result = viewModel.deleteBroadcastResult.getValue();
        assertEquals(Status.ERROR, result.status);
        assertEquals("No such broadcast", result.message);
    }

    @Test
    public void extendingTheDeadlineStoresTheNewDate() throws Exception {
        Date newDeadline = app.common.DateFormatting.backendDateTime.parse("2026-12-31 23:59:59");
        run(new ExtendBroadcastCoroutine(viewModel, "1", newDeadline));

        Resource<Pair<String, Boolean>> action = BroadcastsWiring.await(viewModel.actionLiveData);
        assertEquals(new Pair<>("1", true), action.data);
        viewModel.loadBroadcasts(true);
        Resource<BroadcastsResponse> result = BroadcastsWiring.await(viewModel.broadcastsLiveData);
        assertEquals("2026-12-31 23:59:59", result.data.getBroadcastData().get(0).getDeadline());
    }

    @Test
    public void aFailedRequestEndsInAnError() {
        wiring.signedIn.stop();
        viewModel.loadBroadcasts(true);

        Resource<BroadcastsResponse> result = BroadcastsWiring.await(viewModel.broadcastsLiveData);
        assertEquals(Status.ERROR, result.status);
        assertNull(result.data);
    }

    private static void run(DeleteBroadcastCoroutine coroutine) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> coroutine.invoke(continuation));
    }

    private static void run(ExtendBroadcastCoroutine coroutine) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> coroutine.invoke(continuation));
    }
}
