package com.privivio.poop.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.privivio.poop.commons.vo.Status
import com.privivio.poop.ui.ActivitiesSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J1: the activities hub loads the teacher's schools and classes for the year the drawer picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoopViewModelTest {
    private val session = ActivitiesSession()

    @After
    fun stop() = session.stop()

    private fun viewModel() = PoopViewModel(
        session.poopPreferences, session.settings, session.tokenProvider, session.apolloClient, SavedStateHandle()
    )

    @Suppress("UNCHECKED_CAST")
    private fun PoopViewModel.selectYear(year: Int) =
        (`initialPosition$delegate`.value as MutableLiveData<Int>).setValue(year)

    @Test
    fun choosingAYearLoadsTheSchoolsWithThatYearsClassesAndChildren() {
        val viewModel = viewModel()
        viewModel.selectYear(2026)

        val resource = ActivitiesSession.awaitValue(viewModel.resourceLiveData)
        assertEquals(Status.SUCCESS, resource.status)

        val school = session.poopPreferences.selectedSchool!!
        assertEquals("Sunflower Child Care", school.name)
        assertEquals(listOf("Nursery 1", "Kindergarten 1"), school.classrooms.map { it.name })
        assertEquals(listOf("Emma Ng", "Felix Goh"), school.classrooms.first().students!!.map { it.name })
    }

    @Test
    fun anotherYearReplacesTheStoredClasses() {
        val viewModel = viewModel()
        viewModel.selectYear(2025)

        ActivitiesSession.awaitValue(viewModel.resourceLiveData)
        assertEquals(listOf("Playgroup"), session.poopPreferences.selectedSchool!!.classrooms.map { it.name })
    }
}
