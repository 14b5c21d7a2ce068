package com.privivio.poop.ui.table

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.privivio.poop.commons.vo.Status
import com.privivio.poop.ui.ActivitiesSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** J7: the "Table" page lists the day's activities of every class, by child. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TableViewModelTest {
    private val session = ActivitiesSession()

    @After
    fun stop() = session.stop()

    private fun load(date: Date) = TableViewModel(session.poopPreferences, session.apolloClient, SavedStateHandle()).run {
        selectedDate = date
        refresh()
        ActivitiesSession.awaitValue(activitiesLiveData) { it.status != Status.LOADING }
    }

    @Test
    fun todaysTableHasEachChildOfTheYearsClassesWithTheirActivities() {
        session.loadSchoolsThroughTheHub()

        val groups = load(Date()).data!!
        assertEquals(listOf("Nursery 1", "Kindergarten 1"), groups.map { it.name })
        val nursery = groups.first().students!!
        assertEquals(listOf("Emma Ng", "Felix Goh"), nursery.map { it.name })
        assertEquals(listOf("Fell asleep quickly"), nursery.first().activities!!.map { it.details })
    }

    @Test
    fun theDayBeforeShowsThatDaysActivitiesOnly() {
        session.loadSchoolsThroughTheHub()

        val yesterday = Date(System.currentTimeMillis() - 24L * 3600 * 1000)
        val emma = load(yesterday).data!!.first().students!!.first()
        assertEquals(listOf("Porridge"), emma.activities!!.map { it.details })
    }
}
