package com.privivio.privivio.ui.album.movetoalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import album.movetoalbum.adapter.AlbumSelection;
import album.movetoalbum.adapter.LoadAlbumsCoroutine;
import album.movetoalbum.adapter.MediaListTypeToken;
import album.movetoalbum.adapter.TransferMediaCoroutine;

import com.google.gson.Gson;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.album.AlbumResponse;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.AlbumsSession;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J6: moving selected media into another album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoveToAlbumViewModelTest {
    private AlbumsSession session;
    private MoveToAlbumViewModel viewModel;

    @Before
    public void signIn() throws Exception {
        session = new AlbumsSession();
        viewModel = new MoveToAlbumViewModel(session.dispatchers, session.api, session.staffProfileRepository, session.albumsRepository(), new SavedStateHandle());
        // The album screen hands the selection over as JSON (the media_ids argument).
        List<Media> selected = new Gson().fromJson("[{\"id\":\"3\",\"type\":\"note\"}]", new MediaListTypeToken().getType());
        viewModel.selectedMedia.addAll(selected);
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void movesTheMediaIntoTheChosenAlbum() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoadAlbumsCoroutine(viewModel, "1", 2026).run(c));
        AlbumsSession.await(() -> viewModel.albumsState.getValue() != null);
        Album sportsDay = viewModel.albumsState.getValue().data.getClassrooms().get(0).getAlbums().get(0);
        assertEquals("Sports Day", sportsDay.getTitle());

        viewModel.transferCallback = new AlbumSelection(sportsDay, true, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new TransferMediaCoroutine(viewModel).invoke(c));
        AlbumsSession.await(() -> viewModel.transferState.getValue() != null);

        assertEquals(Status.SUCCESS, viewModel.transferState.getValue().status);
        assertTrue(viewModel.transferState.getValue().data.getSuccess());
        AlbumResponse album = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> session.api.photoByAlbum("1", 20, 0, "favorites,like", null, c));
        assertTrue(album.getAlbum().getMedias().stream().anyMatch(m -> "3".equals(m.getId())));
    }

    @Test
    public void withoutAChosenAlbumTheServerRefusesTheMove() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new TransferMediaCoroutine(viewModel).invoke(c));
        AlbumsSession.await(() -> viewModel.transferState.getValue() != null);

        // The answer arrives (SUCCESS state) but reports the failure the fragment shows.
        assertEquals(Status.SUCCESS, viewModel.transferState.getValue().status);
        assertFalse(viewModel.transferState.getValue().data.getSuccess());
        assertEquals("No such album", viewModel.transferState.getValue().data.getMessage());
    }
}
