package com.privivio.poop.ui.activity

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.activity.detail.updateActivity
import com.privivio.poop.commons.vo.Status
import com.privivio.poop.ui.ActivitiesSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8: one activity in detail, with who created and viewed it; pinning it on top of the timeline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityDetailViewModelTest {
    private val session = ActivitiesSession()
    private lateinit var viewModel: ActivityDetailViewModel

    @Before
    fun open() {
        session.loadSchoolsThroughTheHub()
        viewModel = ActivityDetailViewModel(session.poopPreferences, session.apolloClient, SavedStateHandle())
    }

    @After
    fun stop() = session.stop()

    private fun load() = viewModel.run {
        loadActivity(arrayOf("1"))
        ActivitiesSession.awaitValue(combinedResults) { it.status != Status.LOADING }
    }

    @Test
    fun anActivityComesWithItsChildClassAndLogs() {
        val result = load()
        assertEquals(Status.SUCCESS, result.status)
        val activity = result.data!!.first!!.single()
        assertEquals("Emma Ng", activity.student.name)
        assertEquals("Nursery 1", Classroom(listOf(activity)).name)
        assertEquals("Fell asleep quickly", activity.details)
        val logs = result.data!!.second!!
        assertEquals(listOf("CREATED", "VIEWED"), logs.map { it.actionType })
        assertEquals(listOf("Alice Tan", "Carol Ng"), logs.map { it.user.name })
    }

    @Test
    fun pinningShowsTheActivityOnTopOfTheTimeline() {
        runBlocking { viewModel.updateActivity(arrayOf("1"), true) }
        assertEquals(Status.SUCCESS, viewModel.toggleResult.value!!.status)
        assertEquals(true, viewModel.toggleResult.value!!.data)

        assertEquals(true, load().data!!.first!!.single().pinned)
    }

    @Test
    fun pinningAnActivityTheServerDoesNotKnowReportsItsError() {
        runBlocking { viewModel.updateActivity(arrayOf("99"), true) }
        assertEquals(Status.ERROR, viewModel.toggleResult.value!!.status)
        assertEquals("No activities with id 99", viewModel.toggleResult.value!!.message)
    }
}
