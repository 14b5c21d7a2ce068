package com.privivio.privivio.ui.brirorel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.brirorel.favoriteMedia
import app.brirorel.loadAlbums
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.albums.AlbumsSession
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.data.elnolor.ElnoLorRepository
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

/** J3: one album as a timeline (its header and its media, page by page), and favoriting a media. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BriroRelViewModelTest {
    private lateinit var session: AlbumsSession

    @Before
    fun signIn() {
        session = AlbumsSession()
    }

    @After
    fun stop() {
        session.close()
    }

    /** As AppComponent builds it, opened on the seed's "Sports Day" album of class 1. */
    private fun viewModel(albumId: String? = "1") = BriroRelViewModel(
        session.dispatchers, session.api, session.staffProfileRepository, ElnoLorRepository(session.context),
        UserInfoRepository(session.dispatchers, session.api, session.database), session.albumsRepository(),
        ClassRepository(session.context, session.api, session.staffProfileRepository), session.signedIn.appPreferences,
        SavedStateHandle()
    ).apply {
        this.albumId = albumId
        currentUserId = "1"
    }

    @Test
    fun showsTheAlbumHeaderAndItsMedia() {
        val viewModel = viewModel()
        viewModel.load()
        AlbumsSession.await { viewModel.albumResponseState.value != null }
        runBlocking { loadAlbums(viewModel, "1") }
        AlbumsSession.await { viewModel.albumState.value != null }

        val page = viewModel.albumResponseState.value!!
        assertEquals(Status.SUCCESS, page.status)
        assertEquals(listOf("1", "2"), page.data!!.album!!.medias!!.map { it.id })
        // One page held every media: paging stops.
        assertEquals(1, viewModel.pageIndex)
        assertTrue(viewModel.isLastPage)

        assertEquals(Status.SUCCESS, viewModel.albumState.value!!.status)
        assertEquals("Sports Day", viewModel.albumState.value!!.data!!.title)
        assertEquals("Nursery 1", viewModel.nextCursor)
    }

    @Test
    fun withoutAnAlbumNothingIsRequested() {
        val viewModel = viewModel(albumId = null)
        viewModel.load()
        AlbumsSession.await { viewModel.albumResponseState.value != null }

        assertEquals(Status.ERROR, viewModel.albumResponseState.value!!.status)
        assertEquals("No albumId provided", viewModel.albumResponseState.value!!.message)
        assertEquals(0, viewModel.pageIndex)
    }

    @Test
    fun aFavoritedMediaStaysFavorite() {
        val viewModel = viewModel()
        runBlocking { favoriteMedia(viewModel, "2", 1) }

        viewModel.load()
        AlbumsSession.await { viewModel.albumResponseState.value != null }
        val medias = viewModel.albumResponseState.value!!.data!!.album!!.medias!!
        assertEquals(listOf(false, true), medias.map { it.isFavorite })
    }
}
