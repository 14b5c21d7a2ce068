/*
 * Opens the Sports day broadcast from the Communications list and checks its detail screen
 * (BeldaVanFragment). The checks cover the Message, Recipients and Responses tabs, extending the
 * deadline, deleting the broadcast, and editing bodies through EditBroadcastFragment.
 * BroadcastsScreen drives every tap, tab, menu and dialog, and app.server.record reads back what
 * the app changed. The list field is first set by openSportsDay and replaced by edit, so later
 * list lookups use the newest list fragment.
 */
package com.privivio.privivio.ui.broadcasts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
    /**
     * Set by openSportsDay and replaced by edit; reading it before either has run throws.
     */
    private lateinit var list: BroadcastsFragment

    @After
    fun tearDown() = app.close()

    private fun openSportsDay(): BeldaVanFragment {
        list = screen.openList()
        screen.row(list, "Sports day").performClick()
        val detail = app.open(BeldaVanFragment::class.java)
        // The detail counts as loaded only once its body text is shown.
        RunningApp.await { BroadcastsScreen.find(detail.requireView(), "Sports day is on Friday. Please bring a water bottle.") != null }
        return detail
    }

    /**
     * Waits for all texts to appear. On timeout it rethrows with the missing and shown texts as
     * character lists, so characters that look alike in a plain string, such as different spaces,
     * show one by one.
     */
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
        // The photo's row holds its name and picture, not the message's 100% tick.
        val photo = BroadcastsScreen.find(detail.requireView(), "field.jpg")!!.parent as View
        // A missing tick view counts as not shown; isShown is also false when a parent is hidden.
        assertFalse(photo.findViewById<View>(R.id.imageViewRespondOneHundred)?.isShown ?: false)
        screen.tab(detail, 1)
        // Two parents of two children in one class; Carol Ng's delivery was sent, opened and
        // replied to, David Goh's found no device.
        shows(detail, "Recipients: 2 · Children: 2 · Classes: 1")
        val recipients = detail.requireView().findViewById<RecyclerView>(R.id.recyclerViewBroadcastRecipients)
        // Each status with its count and share, a parent and the relationship, and the time of
        // the reply (the rows start so).
        for (row in listOf(listOf("Successful", "1", "50%"), listOf("Opened", "1", "50%"), listOf("Failed", "1", "50%"),
                listOf("Carol Ng", "Mother"), listOf("Responded", "December 10, 2026"))) {
            // An expected row matches a run of consecutive shown texts, each starting with the
            // expected value in order. While nothing matches, the list scrolls by a third of its
            // height and the wait tries again.
            RunningApp.await {
                // The scroll runs only when the match fails, and the false still tells await to
                // keep waiting.
                screen.texts(detail).windowed(row.size).any { shown -> shown.zip(row).all { (text, start) -> text.startsWith(start) } }
                    || false.also { recipients.scrollBy(0, recipients.height / 3) }
            }
        }
        // Each delivery has one Sent row, followed by its Opened row.
        recipients.scrollToPosition(0)
        // Must become true on at least one screenful of the walk below.
        var sentThenOpened = false
        // Walks the recipients list a third of its height at a time. On each screenful it checks
        // that no two Sent titles are adjacent and notes whether a Sent is directly followed by
        // Opened. The scroll happens inside the loop condition, and the loop ends when the list
        // cannot scroll down any further.
        do {
            RunningApp.idle()
            val titles = (0 until recipients.childCount).mapNotNull { recipients.getChildAt(it).findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
            assertTrue(titles.toString(), titles.zipWithNext().none { it == "Sent" to "Sent" })
            sentThenOpened = sentThenOpened || titles.zipWithNext().any { it == "Sent" to "Opened" }
        } while (recipients.canScrollVertically(1).also { if (it) recipients.scrollBy(0, recipients.height / 3) })
        assertTrue(sentThenOpened)
        // Tab 2 is the Responses page.
        screen.tab(detail, 2)
        // The legend of the chart: the option, its count and share; then each child's reply.
        shows(detail, "Coming", "1", "100.0%", "Emma Ng", "Carol Ng, mother", "Emma will bring her bottle")
        val chart = detail.requireView().findViewById<PieChart>(R.id.pieChart)
        assertTrue(chart.isShown)
        // One pie entry: the single Coming option that was answered.
        assertEquals(1, chart.data!!.dataSet.entries.size)
    }

    @Test
    fun extendsTheDeadlineThenDeletesTheBroadcast() {
        val detail = openSportsDay()
        detail.requireView().findViewById<View>(R.id.textViewExtendDeadline).performClick()
        RunningApp.idle()
        // Months are 1-based here; pickDate subtracts one for the dialog, so 1 means January.
        screen.pickDate(2027, 1, 15)
        // The server's deadline is expected to begin with the picked date in ISO form, 2027-01-15.
        RunningApp.await { app.server.record("broadcasts", "1").get("deadline").asString.startsWith("2027-01-15") }
        assertTrue(screen.texts(detail).contains("Due January 15, 2027"))

        screen.menu(R.id.action_delete)
        screen.confirm()
        // Deleting leaves the detail screen; any other current screen ends the wait.
        RunningApp.await { app.screen() !is BeldaVanFragment }
        assertFalse(app.server.record("broadcasts", "1").get("deleted_at").isJsonNull)
        // The list fragment kept from openSportsDay must drop the deleted row.
        RunningApp.await { BroadcastsScreen.find(list.requireView(), "Sports day") == null }
    }

    /** The open detail's Edit, the body changed, Save; back on the list, which shows the new body. */
    private fun edit(body: String, newBody: String, removeAttachment: Boolean = false) {
        // The edit item asks for confirmation before the edit screen opens, so confirm must follow
        // it.
        screen.menu(R.id.edit)
        screen.confirm()
        val edit = app.open(EditBroadcastFragment::class.java)
        // The current body is expected to be the first text on the edit screen.
        assertEquals(body, screen.texts(edit).first())
        // Sports day carries one attachment, field.jpg; tapping delete removes it before saving.
        if (removeAttachment) edit.requireView().findViewById<View>(R.id.imageViewDelete).performClick()
        RunningApp.idle()
        edit.requireView().findViewById<TextView>(R.id.editTextMessage).text = newBody
        screen.menu(R.id.save)
        RunningApp.await { app.screen() !is EditBroadcastFragment }
        // The list is reopened and stored, so later row lookups use the fresh fragment; row waits
        // until the new body shows.
        list = screen.openList()
        screen.row(list, newBody)
    }

    @Test
    fun editsTheBodyAndRemovesAnAttachmentThenEditsAnother() {
        openSportsDay()
        edit("Sports day is on Friday. Please bring a water bottle.", "Sports day moves to Saturday.", removeAttachment = true)
        val held = app.server.record("broadcasts", "1")
        assertEquals("Sports day moves to Saturday.", held.get("body").asString)
        // The removed attachment must be gone from the saved record, not just hidden on the
        // screen.
        assertTrue(held.getAsJsonArray("attachments").isEmpty)

        // A second edit in the same session, of another of the teacher's broadcasts.
        screen.row(list, "Photo day").performClick()
        val detail = app.open(BeldaVanFragment::class.java)
        shows(detail, "Class photos will be taken on Monday.")
        edit("Class photos will be taken on Monday.", "Class photos move to Tuesday.")
        // Photo day is held as broadcast 3.
        assertEquals("Class photos move to Tuesday.", app.server.record("broadcasts", "3").get("body").asString)
    }
}
