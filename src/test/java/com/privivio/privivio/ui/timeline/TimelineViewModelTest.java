package com.privivio.privivio.ui.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.timeline.TimelineDTO;
import app.timeline.TimelineDTOResponse;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.albums.AlbumsSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J10: the news timeline of the selected school and year, each post joined to its album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineViewModelTest {
    private AlbumsSession session;

    @Before
    public void signIn() throws Exception {
        session = new AlbumsSession();
    }

    @After
    public void stop() {
        session.close();
    }

    private TimelineViewModel viewModel() {
        return new TimelineViewModel(session.api, session.albumsRepository(), session.staffProfileRepository, new SavedStateHandle(), session.signedIn.getAppPreferences());
    }

    @Test
    public void refreshLoadsTheYearsPostsWithTheirAlbums() throws Exception {
        TimelineViewModel viewModel = viewModel();
        viewModel.refresh2();
        AlbumsSession.await(() -> viewModel.getTimelineLiveData().getValue().status != Status.LOADING);

        Resource<TimelineDTOResponse> state = viewModel.getTimelineLiveData().getValue();
        assertEquals(Status.SUCCESS, state.status);
        // The 2025 class's post is not in the 2026 timeline; the newest post comes first.
        assertEquals(2, state.data.timelineDTOList.size());
        TimelineDTO post = state.data.timelineDTOList.get(1);
        assertEquals("Alice Tan", post.media.getUser().getName());
        assertEquals(2, post.media.getFiles().size());
        assertEquals("Sports Day", post.album.getTitle());
        assertTrue(state.data.hasAllItems);
        assertEquals(1, viewModel.pageIndex);
    }

    @Test
    public void bannersAndPopupsShowOnlyWithinTheirDates() {
        TimelineViewModel viewModel = viewModel();
        assertEquals(1, viewModel.isWithinDateRange("2000-01-01", "2999-12-31"));
        assertEquals(0, viewModel.isWithinDateRange("2000-01-01", "2000-12-31"));
        assertEquals(0, viewModel.isWithinDateRange("not a date", "2999-12-31"));
    }
}
