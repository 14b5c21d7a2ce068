package com.privivio.poop.ui.now

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.model2.Classroom2
import com.privivio.poop.commons.vo.Status
import com.privivio.poop.ui.ActivitiesSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6: the "Now" page shows each class's latest activity per child for today. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NowViewModelTest {
    private val session = ActivitiesSession()
    private lateinit var viewModel: NowViewModel

    @Before
    fun selectSchool() {
        // The schools as the hub stores them (see PoopViewModelTest); the first one is selected.
        session.loadSchoolsThroughTheHub()
        viewModel = NowViewModel(session.poopPreferences, session.apolloClient, SavedStateHandle())
    }

    @After
    fun stop() = session.stop()

    @Test
    fun todaysActivitiesAreGroupedByClassWithTheLatestPerChild() {
        viewModel.loadActivities()

        val groups = ActivitiesSession.awaitValue(viewModel.activities) { it.status == Status.SUCCESS }.data!!
        assertEquals(listOf("Nursery 1", "Kindergarten 1"), groups.map { it.name })
        // Yesterday's porridge is not today's; Emma's nap and Felix's bottle are.
        assertEquals(listOf("Fell asleep quickly", "Finished the bottle"), groups[0].classActivities.map { it.details })
    }

    @Test
    fun aChosenClassKeepsOnlyItsOwnGroup() {
        viewModel.childFilter = Classroom2("2", "Kindergarten 1", emptyList(), 2026)
        viewModel.loadActivities()

        val groups = ActivitiesSession.awaitValue(viewModel.activities) { it.status == Status.SUCCESS }.data!!
        assertEquals(listOf("Kindergarten 1"), groups.map { it.name })
    }
}
