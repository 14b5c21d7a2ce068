package com.privivio.privivio.ui.newalbum

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.newalbum.createNewAlbum
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomViewModel
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.data.albums.AlbumsSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J7: creating a new album for the chosen classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewAlbumTest {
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
    fun createsTheAlbumInEachChosenClass() {
        val viewModel = NewAlbumViewModel(session.api, SavedStateHandle())
        viewModel.selectedClassIds = listOf(1, 2)
        runBlocking { viewModel.createNewAlbum("Picnic", "Lunch on the lawn") }

        assertEquals(Status.SUCCESS, viewModel.getResponseLiveData().value!!.status)
        val classrooms = runBlocking { session.api.albums("1", 2026) }.classrooms!!
        assertEquals(listOf(true, true), classrooms.map { c -> c.albums!!.any { it.title == "Picnic" } })
    }

    @Test
    fun withoutAClassTheServerRefusesAndTheScreenShowsWhy() {
        val viewModel = NewAlbumViewModel(session.api, SavedStateHandle())
        runBlocking { viewModel.createNewAlbum("Picnic", "Lunch on the lawn") }

        assertEquals(Status.ERROR, viewModel.getResponseLiveData().value!!.status)
        assertEquals("An album needs a title and at least one class", viewModel.getResponseLiveData().value!!.message)
    }

    @Test
    fun theClassPickerListsTheSelectedYearsClasses() {
        val viewModel = AlbumSelectClassroomViewModel(ClassRepository(session.context, session.api, session.staffProfileRepository), session.api, SavedStateHandle())
        AlbumsSession.await { viewModel.classesLiveData.value?.status == Status.SUCCESS }

        assertEquals(listOf("Nursery 1", "Kindergarten 1"), viewModel.classesLiveData.value!!.data!!.map { it.name })
    }
}
