package com.privivio.privivio.ui.editmultiplemedia

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.editmedia.editMediaBulk
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.albums.AlbumsSession
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.data.elnolor.ElnoLorRepository
import com.privivio.privivio.data.elnolor.LearningArea
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8: editing several media at once (caption, dates, learning areas). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditMultipleMediaTest {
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
    fun savesTheEditsWithLearningAreasSentAsIds() {
        val elnoLor = ElnoLorRepository(session.context)
        elnoLor.saveElnoLor(listOf(LearningArea("la-1", "Physical"), LearningArea("la-2", "Creative")), "1")
        val viewModel = EditMultipleMediaViewModel(session.dispatchers, elnoLor,
            ClassRepository(session.context, session.api, session.staffProfileRepository),
            session.staffProfileRepository, session.api, SavedStateHandle())
        val medias = runBlocking { session.api.photoByAlbum("1", 20, 0) }.album!!.medias!!
        medias.forEach {
            it.mediaDate = "2026-03-03 10:00:00"
            // A name the school does not have is dropped.
            it.elnoLor = mutableListOf("Physical", "Music")
        }

        runBlocking { viewModel.editMediaBulk(medias) }
        AlbumsSession.await { viewModel.editMediaBulkResult.value != null }

        assertEquals(Status.SUCCESS, viewModel.editMediaBulkResult.value!!.status)
        val saved = runBlocking { session.api.photoByAlbum("1", 20, 0) }.album!!.medias!!
        assertEquals(listOf("2026-03-03 10:00:00", "2026-03-03 10:00:00"), saved.map { it.mediaDate })
        assertEquals(listOf(listOf("la-1"), listOf("la-1")), saved.map { it.elnoLor })
    }
}
