/*
 * Checks the Communications → Broadcasts list through BroadcastsScreen. It covers paging and pull
 * to refresh, search and the status filter, each row's shares and all-answered tick, and deleting
 * and extending from a row. Extra broadcasts are added on app.server, by rewriting record 2's id
 * and subject, before the list opens. Changes the app makes are read back from the server records.
 */
package com.privivio.privivio.ui.broadcasts

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.broadcasts.BroadcastsFragment
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.record
import standin.server.change

/** Communications → Broadcasts: the list of sent broadcasts. */
@RunWith(RobolectricTestRunner::class)
class BroadcastsListTest {
    private val app = RunningApp()
    private val screen = BroadcastsScreen(app)

    @After
    fun tearDown() = app.close()

    private fun shown(list: BroadcastsFragment, text: String) = BroadcastsScreen.find(list.requireView(), text) != null

    /** Adds a broadcast of this year to what the stand-in holds. */
    private fun hold(id: String, subject: String) = app.server.change("broadcasts") {
        // Record 2 is the template; only its id and subject are set before it is added.
        it.add(app.server.record("broadcasts", "2").apply {
            addProperty("id", id)
            addProperty("subject", subject)
        })
    }

    /** A row's opened and responded shares. */
    private fun percentages(row: View) = listOf(R.id.textViewOpenedCount, R.id.texViewRespondedCount).map { row.findViewById<TextView>(it).text.toString() }

    @Test
    fun pagesAndRefreshes() {
        // Adds twelve notices with ids 91 to 99 and 910 to 912, so there is more than one page to
        // load.
        for (n in 1..12) hold("9$n", "Notice $n")
        val list = screen.openList()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The wait accepts ten or more rows, and the assertion then pins the first page at exactly
        // ten.
        RunningApp.await { rows.adapter!!.itemCount >= 10 }
        assertEquals(10, rows.adapter!!.itemCount)
        // Scrolling to the end loads the next page.
        screen.row(list, "Notice 12")
        assertEquals(15, rows.adapter!!.itemCount)

        // Pulling to refresh shows what the server holds now.
        app.server.change("broadcasts") { it.first { b -> b.asJsonObject["id"].asString == "1" }.asJsonObject.addProperty("subject", "Sports day moved") }
        val refresh = list.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Robolectric draws no frames to finish the pull animation, so SwipeRefreshLayout's
        // private mListener is read and called directly, as a finished pull would.
        val pulled = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pulled.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // row waits, scrolling as needed, until the changed subject shows.
        screen.row(list, "Sports day moved")
    }

    @Test
    fun searchesAndSwitchesToDeleted() {
        val list = screen.openList()
        assertTrue(shown(list, "Due December 18, 2026"))

        screen.menu(R.id.action_search)
        val search = list.requireView().findViewById<EditText>(R.id.textInputEditTextSearch)
        assertTrue(search.isShown)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun searchFor(query: String, done: () -> Boolean) {
            search.setText(query)
            // The text is set and the editor action is sent, so the query is submitted and not
            // only typed.
            search.onEditorAction(3)
            RunningApp.await(done)
        }
        searchFor("photo") { shown(list, "Photo day") && !shown(list, "Sports day") }
        // The hit shows its own shares (its one delivery was opened and replied to).
        assertEquals(listOf("100.0%", "100.0%"), percentages(screen.row(list, "Photo day")))
        searchFor("") { shown(list, "Sports day") }
        // Back on the list, each row shows its own shares and its summary again.
        val sportsDay = screen.row(list, "Sports day")
        // Sports day has two deliveries, one opened and one replied to: 1 of 2 gives 50.0% each.
        assertEquals(listOf("50.0%", "50.0%"), percentages(sportsDay))
        assertTrue(sportsDay.findViewById<View>(R.id.textViewRespondSummary).isShown)
        // All answered: the row shows the tick.
        val tick = screen.row(list, "Photo day").findViewById<ImageView>(R.id.imageViewRespondOneHundred)
        // The tick must be visible and carry an image, not just be present.
        assertTrue(tick.isShown && tick.drawable != null)
        // A hit below 100% shows none (here in the row that showed Fees reminder above Photo day).
        searchFor("sports") { rows.adapter!!.itemCount == 1 && shown(list, "Sports day") }
        assertFalse(screen.row(list, "Sports day").findViewById<View>(R.id.imageViewRespondOneHundred).isShown)
        // The search is cleared once more than two rows are back.
        searchFor("") { rows.adapter!!.itemCount > 2 }

        // The status spinner opens a popup window; the Deleted entry is found in its content and
        // climbed to its clickable parent, where a finger's tap would land.
        list.requireView().findViewById<View>(R.id.powerSpinnerStatus).performClick()
        RunningApp.idle()
        val choices = shadowOf(app.main.application).latestPopupWindow.contentView
        var deleted = BroadcastsScreen.find(choices, "Deleted")!!
        while (!deleted.isClickable) deleted = deleted.parent as View
        deleted.performClick()
        RunningApp.await { shown(list, "Old notice") && !shown(list, "Sports day") }
    }

    @Test
    fun deletesOneRowAndExtendsAnother() {
        val list = screen.openList()
        (screen.row(list, "Fees reminder").parent as View).findViewById<View>(R.id.frameLayoutDelete).performClick()
        RunningApp.idle()
        screen.confirm()
        RunningApp.await { !shown(list, "Fees reminder") }
        // The deletion stamp must be within a minute of now at +08:00.
        assertTrue(BroadcastsScreen.schoolNow(app.server.record("broadcasts", "2").get("deleted_at").asString))

        val extend = (screen.row(list, "Sports day").parent as View).findViewById<TextView>(R.id.textViewExtendDeadline)
        assertEquals("Extend", extend.text.toString())
        extend.performClick()
        RunningApp.idle()
        // Month 1 means January; pickDate converts it for the dialog.
        screen.pickDate(2027, 1, 15)
        RunningApp.await { shown(list, "Due January 15, 2027") }
        // Both the row and the server's deadline must show the picked date.
        RunningApp.await { app.server.record("broadcasts", "1").get("deadline").asString.startsWith("2027-01-15") }
    }
}
