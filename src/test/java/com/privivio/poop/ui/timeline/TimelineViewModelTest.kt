package com.privivio.poop.ui.timeline

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.classroom.activities.loadActivities
import app.classroom.activities.updateActivityEndTime
import app.model2.Classroom2
import com.privivio.poop.commons.vo.Status
import com.privivio.poop.type.ExecutorType
import com.privivio.poop.ui.ActivitiesSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** J4/J5: the class timeline pages through a class's activities, and a nap gets its end time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineViewModelTest {
    private val session = ActivitiesSession()
    private lateinit var viewModel: TimelineViewModel

    @Before
    fun selectSchool() {
        session.loadSchoolsThroughTheHub()
        viewModel = TimelineViewModel(session.poopPreferences, session.apolloClient, SavedStateHandle())
    }

    @After
    fun stop() = session.stop()

    @Test
    fun withNothingPinnedTheTimelineFallsBackToAllActivitiesAndThenReachesTheEnd() = runBlocking {
        viewModel.loadActivities(true)

        val activities = viewModel.activitiesLiveData.value!!
        assertEquals(Status.SUCCESS, activities.status)
        // No activity of the seed is pinned, so the unpinned timeline of the school's classes comes.
        assertFalse(viewModel.pinnedOnly)
        assertEquals(5, activities.data!!.size)
        assertEquals(activities.data!!.last().id, viewModel.afterCursor)
        assertFalse(viewModel.hasAllItems)

        // The next page after the last activity is empty: the list has all items.
        viewModel.loadActivities(false)
        assertTrue(viewModel.hasAllItems)
    }

    @Test
    fun aChosenClassAndExecutorNarrowTheTimeline() = runBlocking {
        viewModel.selectedClassroom = Classroom2("2", "Kindergarten 1", emptyList(), 2026)
        viewModel.loadActivities(true)
        assertEquals(1, viewModel.activitiesLiveData.value!!.data!!.size)

        viewModel.selectedClassroom = null
        viewModel.executorType = ExecutorType.FAMILY
        viewModel.loadActivities(true)
        assertTrue(viewModel.activitiesLiveData.value!!.data!!.all { it.executorType == ExecutorType.FAMILY })
    }

    @Test
    fun closingANapPostsSuccessAndTheNapThenHasItsEndTime() = runBlocking {
        viewModel.updateActivityEndTime(arrayOf("1"), Date())

        assertEquals(Status.SUCCESS, viewModel.endTimeLiveData.value!!.status)
        viewModel.loadActivities(true)
        assertNotNull(viewModel.activitiesLiveData.value!!.data!!.first { it.id == "1" }.endTime)
    }
}
