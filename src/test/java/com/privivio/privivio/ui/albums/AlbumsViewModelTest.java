package com.privivio.privivio.ui.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.albums.AlbumsResponse;
import com.privivio.privivio.data.albums.AlbumsSession;
import com.privivio.privivio.data.albums.Classroom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J1: the albums of the selected school and year, grouped by classroom. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumsViewModelTest {
    private AlbumsSession session;

    @Before
    public void signIn() throws Exception {
        session = new AlbumsSession();
    }

    @After
    public void stop() {
        session.close();
    }

    private AlbumsViewModel viewModel() {
        return new AlbumsViewModel(session.dispatchers, session.api, session.staffProfileRepository, session.albumsRepository(), new SavedStateHandle());
    }

    @Test
    public void listsTheYearsAlbumsByClassroom() throws Exception {
        AlbumsViewModel viewModel = viewModel();
        viewModel.load();
        AlbumsSession.await(() -> viewModel.getAlbumsState().getValue().status != Status.LOADING);

        Resource<AlbumsResponse> state = viewModel.getAlbumsState().getValue();
        assertEquals(Status.SUCCESS, state.status);
        Classroom nursery = state.data.getClassrooms().get(0);
        assertEquals("Nursery 1", nursery.getName());
        assertEquals(2, nursery.getAlbums().size());
        assertEquals("Sports Day", nursery.getAlbums().get(0).getTitle());
        assertEquals("1", nursery.getAlbums().get(0).getCount().getPhotos());
        assertEquals("Kindergarten 1", state.data.getClassrooms().get(1).getName());
        // The 2025 class is not in the 2026 list.
        assertEquals(2, state.data.getClassrooms().size());
    }

    @Test
    public void noSelectedSchoolLoadsNothing() throws Exception {
        session.staffProfileRepository.setSelectedSchoolId(" ");
        AlbumsViewModel viewModel = viewModel();
        viewModel.load();
        AlbumsSession.await(() -> viewModel.getAlbumsState().getValue().status != Status.LOADING);

        assertEquals(Status.SUCCESS, viewModel.getAlbumsState().getValue().status);
        assertNull(viewModel.getAlbumsState().getValue().data);
    }
}
