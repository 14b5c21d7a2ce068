package com.privivio.privivio.ui.broadcasts

import android.view.View
import android.widget.TextView
import app.broadcasts.BroadcastsFragment
import com.github.mikephil.charting.charts.PieChart
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.beldavan.BeldaVanFragment
import com.privivio.privivio.ui.beldavan.edit.EditBroadcastFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.record

/** A broadcast's detail, opened from its row in Communications → Broadcasts. */
@RunWith(RobolectricTestRunner::class)
class BroadcastDetailTest {
    private val app = RunningApp()
    private val screen = BroadcastsScreen(app)
    private lateinit var list: BroadcastsFragment

    @After
    fun tearDown() = app.close()

    private fun openSportsDay(): BeldaVanFragment {
        list = screen.openList()
        screen.row(list, "Sports day").performClick()
        val detail = app.open(BeldaVanFragment::class.java)
        RunningApp.await { BroadcastsScreen.find(detail.requireView(), "Sports day is on Friday. Please bring a water bottle.") != null }
        return detail
    }

    private fun shows(detail: BeldaVanFragment, vararg texts: String) = try {
        RunningApp.await { screen.texts(detail).containsAll(texts.toList()) }
    } catch (e: AssertionError) {
        throw AssertionError("missing ${texts.filter { it !in screen.texts(detail) }.map { it.toList() }} in ${screen.texts(detail).map { it.toList() }}")
    }

    @Test
    fun showsTheMessageRecipientsAndResponsesTabs() {
        val detail = openSportsDay()
        assertTrue(screen.texts(detail).containsAll(listOf("Message", "2 recipients", "1 responses", "Sports day",
            "1 of 2 children's parents have responded (under 70%)", "Due December 18, 2026", "Extend", "field.jpg")))
        screen.tab(detail, 1)
        shows(detail, "Opened", "1", "50%")
        screen.tab(detail, 2)
        // The legend of the chart: the option, its count and share; then each child's reply.
        shows(detail, "Coming", "1", "100.0%", "Emma Ng", "Carol Ng, Mother", "Emma will bring her bottle")
        val chart = detail.requireView().findViewById<PieChart>(R.id.pieChart)
        assertTrue(chart.isShown)
        assertEquals(1, chart.data!!.dataSet.entries.size)
    }

    @Test
    fun extendsTheDeadlineThenDeletesTheBroadcast() {
        val detail = openSportsDay()
        detail.requireView().findViewById<View>(R.id.textViewExtendDeadline).performClick()
        RunningApp.idle()
        screen.pickDate(2027, 1, 15)
        RunningApp.await { app.server.record("broadcasts", "1").get("deadline").asString.startsWith("2027-01-15") }
        assertTrue(screen.texts(detail).contains("Due January 15, 2027"))

        screen.menu(R.id.action_delete)
        screen.confirm()
        RunningApp.await { app.screen() !is BeldaVanFragment }
        assertFalse(app.server.record("broadcasts", "1").get("deleted_at").isJsonNull)
        RunningApp.await { BroadcastsScreen.find(list.requireView(), "Sports day") == null }
    }

    @Test
    fun editsTheBodyAndRemovesAnAttachment() {
        openSportsDay()
        screen.menu(R.id.edit)
        screen.confirm()
        val edit = app.open(EditBroadcastFragment::class.java)
        assertEquals(listOf("Sports day is on Friday. Please bring a water bottle."), screen.texts(edit))
        edit.requireView().findViewById<View>(R.id.imageViewDelete).performClick()
        RunningApp.idle()
        edit.requireView().findViewById<TextView>(R.id.editTextMessage).text = "Sports day moves to Saturday."
        screen.menu(R.id.save)
        RunningApp.await { app.screen() !is EditBroadcastFragment }
        val held = app.server.record("broadcasts", "1")
        assertEquals("Sports day moves to Saturday.", held.get("body").asString)
        assertTrue(held.getAsJsonArray("attachments").isEmpty)
    }
}
