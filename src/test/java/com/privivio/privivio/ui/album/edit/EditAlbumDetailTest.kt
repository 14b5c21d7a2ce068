package com.privivio.privivio.ui.album.edit

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.album.edit.UpdateAlbumDetailCoroutine
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.albums.AlbumsSession
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailRequest
import com.privivio.privivio.ui.album.AlbumFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J5: editing an album's title and description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditAlbumDetailTest {
    private lateinit var session: AlbumsSession

    @Before
    fun signIn() {
        session = AlbumsSession()
    }

    @After
    fun stop() {
        session.close()
    }

    @Test
    fun savesTheNewTitleAndDescription() {
        val viewModel = EditAlbumDetailViewModel(session.dispatchers, session.api, SavedStateHandle())
        // What the save button runs (EditAlbumDetailFragment), with the edited texts.
        val request = EditAlbumDetailRequest("1", "Races on the field", "Sports Day")
        request.title = "Sports Day 2026"
        request.description = "Races and relays"
        runBlocking { UpdateAlbumDetailCoroutine(viewModel, request, "Sports Day 2026", "Races and relays").run() }
        AlbumsSession.await { viewModel.responseState.value != null }

        assertEquals(Status.SUCCESS, viewModel.responseState.value!!.status)
        val album = runBlocking { session.api.albums("1", 2026) }.classrooms!![0].albums!![0]
        assertEquals("Sports Day 2026", album.title)
        assertEquals("Races and relays", album.description)
        // The album screen takes the new texts when it shows again.
        assertEquals(Pair("Sports Day 2026", "Races and relays"), AlbumFragment.albumUpdate)
    }
}
