package com.privivio.privivio.ui.album

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.albums.AlbumsSession
import com.privivio.privivio.data.userinfo.UserInfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J2: one album (its class and its media pages), and deleting selected media from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumViewModelTest {
    private lateinit var session: AlbumsSession
    private lateinit var viewModel: AlbumViewModel

    @Before
    fun signIn() {
        session = AlbumsSession()
        viewModel = AlbumViewModel(session.api, session.staffProfileRepository, session.albumsRepository(),
            UserInfoRepository(session.dispatchers, session.api, session.database), session.signedIn.appPreferences, SavedStateHandle())
        // The albums screen opens the album with its id (the album_id argument).
        viewModel.albumId = "1"
    }

    @After
    fun stop() {
        session.close()
    }

    @Test
    fun opensTheAlbumWithItsClassAndMedia() {
        viewModel.load()
        AlbumsSession.await { viewModel.albumLiveData.value?.status == Status.SUCCESS }

        val details = viewModel.albumLiveData.value!!.data!!
        assertEquals("Nursery 1", details.classroom.name)
        assertEquals(listOf("1", "2"), details.albumResponse.album!!.medias!!.map { it.id })
        // One page holds the whole album, so scrolling loads no more.
        assertTrue(viewModel.hasAllItems)
    }

    @Test
    fun deletesTheSelectedMedia() {
        viewModel.load()
        AlbumsSession.await { viewModel.albumLiveData.value?.status == Status.SUCCESS }
        viewModel.media.add(viewModel.albumLiveData.value!!.data!!.albumResponse.album!!.medias!![0])

        viewModel.deleteMedias()
        AlbumsSession.await { viewModel.deleteMediasLiveData.value != null }

        assertEquals(Status.SUCCESS, viewModel.deleteMediasLiveData.value!!.status)
        val left = runBlocking { session.api.photoByAlbum("1", 20, 0) }.album!!.medias!!
        assertEquals(listOf("2"), left.map { it.id })
    }
}
