package com.privivio.poop.ui.create

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.activity.ClassStudents
import app.activity.create.CreateActivityInvoker
import app.activity.create.delete
import app.model2.User2
import com.privivio.poop.commons.vo.Status
import com.privivio.poop.ui.ActivitiesSession
import com.privivio.poop.ui.activity.ActivityDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recording an activity for children of a class from the form's state, and deleting activities. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateActivityViewModelTest {
    private val session = ActivitiesSession()
    private lateinit var viewModel: CreateActivityViewModel

    @Before
    fun open() {
        session.loadSchoolsThroughTheHub()
        // No attachments here, so the storage clients stay out.
        viewModel = CreateActivityViewModel(session.poopPreferences, session.apolloClient, null, null, null, SavedStateHandle())
    }

    @After
    fun stop() {
        ActivityType.REST.setSubtype(null)
        session.stop()
    }

    private fun detailOf(id: String) = ActivityDetailViewModel(session.poopPreferences, session.apolloClient, SavedStateHandle()).run {
        loadActivity(arrayOf(id))
        ActivitiesSession.awaitValue(combinedResults) { it.status == Status.ERROR || it.data?.first != null }
    }

    @Test
    fun savingTheFormRecordsTheActivityForTheChosenChild() {
        ActivityType.REST.setSubtype(ActivitySubtype.NAP)
        viewModel.activityType = ActivityType.REST
        // the form's note is held under medicineName
        viewModel.medicineName = "Slept after lunch"
        // carried out by the seed's teacher
        viewModel.selectedItem = User2(null, "101", "staff", "Alice Tan", null, null, null, 2026, 0)
        CreateActivityInvoker(1, listOf(ClassStudents(1, listOf("301"))), viewModel).invoke(ActivityType.REST, viewModel.dateRange)

        val result = ActivitiesSession.awaitValue(viewModel.childrenResult) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, result.status)
        val id = result.data!!.single().id
        val created = detailOf(id).data!!.first!!.single()
        assertEquals("Emma Ng", created.student.name)
        assertEquals("Slept after lunch", created.details)
        assertEquals(com.privivio.poop.type.ActivitySubtype.NAP, created.activitySubtype)
        assertEquals("Alice Tan", created.executedBy!!.name)
    }

    @Test
    fun deletingAnActivityTakesItOffTheServer() {
        runBlocking { viewModel.delete(arrayOf("1")) }
        val result = ActivitiesSession.awaitValue(viewModel.getNamesCache()) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(listOf("1"), result.data)
        assertEquals("No activities with id 1", detailOf("1").message)
    }

    @Test
    fun deletingAnActivityTheServerDoesNotKnowReportsTheError() {
        runBlocking { viewModel.delete(arrayOf("99")) }
        val result = ActivitiesSession.awaitValue(viewModel.getNamesCache()) { it.status != Status.LOADING }
        assertEquals(Status.ERROR, result.status)
    }
}
