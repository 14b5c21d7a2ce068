package com.privivio.privivio.ui.compose.addtoalbum

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.albums.AlbumsSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J11: the albums to put newly picked media into, and the saved list when the server can't be reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToAlbumViewModelTest {
    private lateinit var session: AlbumsSession

    @Before
    fun signIn() {
        session = AlbumsSession()
    }

    @After
    fun stop() {
        session.close()
    }

    private fun viewModel() =
        AddToAlbumViewModel(session.api, session.staffProfileRepository, session.albumsRepository(), SavedStateHandle())

    private fun loaded(viewModel: AddToAlbumViewModel) = viewModel.albums.value?.status.let { it != null && it != Status.LOADING }

    @Test
    fun offersTheClassroomsAlbums() {
        val viewModel = viewModel()
        viewModel.load()
        AlbumsSession.await { loaded(viewModel) }

        val state = viewModel.albums.value!!
        assertEquals(Status.SUCCESS, state.status)
        assertEquals(listOf("Nursery 1", "Kindergarten 1"), state.data!!.classrooms!!.map { it.name })
        assertEquals(listOf("Sports Day", "Art Week"), state.data!!.classrooms!![0].albums!!.map { it.title })
    }

    @Test
    fun withoutTheServerTheSavedAlbumsAreOffered() {
        val first = viewModel()
        first.load()
        AlbumsSession.await { loaded(first) }
        session.server.stop()

        val viewModel = viewModel()
        viewModel.load()
        AlbumsSession.await { loaded(viewModel) }

        val state = viewModel.albums.value!!
        assertEquals(Status.ERROR, state.status)
        assertEquals(listOf("Nursery 1", "Kindergarten 1"), state.data!!.classrooms!!.map { it.name })
    }
}
