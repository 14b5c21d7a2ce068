package com.privivio.privivio.ui.beldavan

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.beldavan.loadBroadcastContinuation
import app.broadcast.recipients.RecipientNameItem
import app.broadcast.recipients.RelativesHeaderItem
import app.broadcast.recipients.RelativesSentItem
import app.broadcast.responses.ChildTable
import com.privivio.poop.commons.vo.Status
import com.privivio.privivio.R
import com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentViewModel
import com.privivio.privivio.ui.broadcasts.BroadcastsWiring
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The broadcast detail (message, recipients and responses tabs) and its assigned parents, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeldaVanViewModelTest {
    private lateinit var wiring: BroadcastsWiring
    private lateinit var viewModel: BeldaVanViewModel

    @Before
    fun setUp() {
        wiring = BroadcastsWiring.start()
        viewModel = BeldaVanViewModel(wiring.dispatchers, wiring.signedIn.api, wiring.userInfoRepository,
            wiring.signedIn.staffProfileRepository, wiring.signedIn.context, SavedStateHandle())
    }

    @After
    fun tearDown() {
        wiring.signedIn.stop()
    }

    @Test
    fun loadsTheBroadcastWithEachChildsRecipientsAndTheReplies() {
        runBlocking { viewModel.loadBroadcastContinuation("1") }

        val broadcast = BroadcastsWiring.await(viewModel.broadcastState)
        assertEquals(Status.SUCCESS, broadcast.status)
        assertEquals("Sports day", broadcast.data!!.broadcastData!!.broadcast!!.subject)

        val rows = BroadcastsWiring.await(viewModel.recipients).data!!
        assertEquals(listOf("Emma Ng", "Felix Goh"), rows.filterIsInstance<RecipientNameItem>().map { it.name })
        assertEquals(listOf("Carol Ng", "David Goh"), rows.filterIsInstance<RelativesHeaderItem>().map { it.name })
        // Felix's father has no device for the app message: his sent row tells why instead of a date.
        val notSent = rows.filterIsInstance<RelativesSentItem>().filter { it.appDate == null && it.appSendStatus != null }
        assertEquals(wiring.signedIn.context.getString(R.string.not_installed), notSent.first().appSendStatus)

        // Only the child whose parent replied gets a table of answers.
        val tables = BroadcastsWiring.await(viewModel.itemsState).data!!.filterIsInstance<ChildTable>()
        assertEquals(listOf("Emma Ng"), tables.map { it.childName })
        assertEquals("Emma will bring her bottle", tables[0].relativeResponses[0].textResponse)
    }

    @Test
    fun anUnknownBroadcastEndsInAnError() {
        runBlocking { viewModel.loadBroadcastContinuation("404") }

        assertEquals(Status.ERROR, viewModel.broadcastState.value!!.status)
    }

    @Test
    fun assignedParentsAreTheSelectedParentsOfEachOfTheSchoolsClasses() {
        val parents = AssignedParentViewModel(wiring.dispatchers, wiring.signedIn.staffProfileRepository, wiring.signedIn.api,
            SavedStateHandle(mapOf("selected_parent_ids" to arrayOf("202"))))

        val result = BroadcastsWiring.await(parents.parentsState)
        assertEquals(Status.SUCCESS, result.status)
        // David Goh has a child in class 1 and one in class 2, so he is listed under both.
        assertEquals(listOf("David Goh", "David Goh"), result.data!!.map { it.name })
    }
}
