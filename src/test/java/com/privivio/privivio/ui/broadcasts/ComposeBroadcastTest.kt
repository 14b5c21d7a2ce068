/*
 * Walks the New broadcast flow as a user would. The floating menu opens the compose screen; two
 * classes are chosen and one parent is dropped; then a subject, body, gallery photo, document and
 * a two-option response with a deadline are added. Finally the summary is checked and the
 * broadcast created. Each tap is followed by RunningApp.idle or an await on a view-model value,
 * because the next screen or upload exists only after the main looper has run. The last checks
 * read the records app.server holds for broadcasts and deliveries, then the refreshed list.
 */
package com.privivio.privivio.ui.broadcasts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.alnotix.AlnoTixFragment
import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment
import com.privivio.privivio.ui.alnotix.selectclass.SelectClassFragment
import com.privivio.privivio.ui.alnotix.selectparent.SelectParentFragment
import com.privivio.privivio.ui.alnotix.summary.BroadcastSummaryFragment
import com.privivio.privivio.ui.compose.Gallery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.held
import java.io.File

/** The floating menu's New broadcast, composed, reviewed and sent. */
@RunWith(RobolectricTestRunner::class)
class ComposeBroadcastTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own app and
     * tearDown closes it.
     */
    private val app = RunningApp()
    private val screen = BroadcastsScreen(app)

    @After
    fun tearDown() = app.close()

    /**
     * Reads the item from the main activity's toolbar, so its enabled state is whatever the
     * current screen set; findItem gives null if no such item is inflated, and the caller's
     * isEnabled then throws.
     */
    private fun item(id: Int) = app.main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

    /**
     * The click goes to the row, the RecyclerView's direct child, rather than to the text view.
     * The text must sit inside a RecyclerView, or the climb reaches the window root and the cast
     * throws.
     */
    private fun tapRow(root: View, text: String) {
        var view: View? = null
        RunningApp.await { view = BroadcastsScreen.find(root, text); view != null }
        while ((view!!.parent as View) !is RecyclerView) view = view!!.parent as View
        view!!.performClick()
        // Lets work posted by the click, such as a selection change or a navigation, run before
        // the caller reads the screen.
        RunningApp.idle()
    }

    /**
     * The compose reference is reused after every back press, so each return must land on that
     * same compose instance.
     */
    @Test
    fun aBroadcastToTwoClassesAndOneParentIsReviewedAndSent() {
        // Registers Gallery under the media authority, so the app's media store queries get its
        // two photos before the attachment picker opens.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        app.main.findViewById<View>(R.id.rfab).performClick()
        RunningApp.idle()
        app.tap("New broadcast")
        val compose = app.open(AlnoTixFragment::class.java)
        // Next is judged only after the classes have loaded; idle lets the toolbar menu update.
        RunningApp.await { compose.getViewModel().classesResult.value?.data != null }
        RunningApp.idle()
        // Next with nothing chosen stays refused.
        assertFalse(item(R.id.next).isEnabled)

        compose.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        RunningApp.idle()
        val classes = app.open(SelectClassFragment::class.java)
        tapRow(classes.requireView(), "Nursery 1")
        tapRow(classes.requireView(), "Kindergarten 1")
        app.main.onBackPressed()
        RunningApp.idle()
        app.open(AlnoTixFragment::class.java)
        // Picking a class chooses all of it: Nursery 1 shows (2/2) and Kindergarten 1 shows (1/1).
        // After the parent below is unchecked, Nursery 1 shows (1/2).
        assertTrue(screen.texts(compose).containsAll(listOf("Nursery 1", "(2/2)", "Kindergarten 1", "(1/1)")))
        // Opens Nursery 1's parents, where a tap unchecks that parent.
        tapRow(compose.requireView(), "Nursery 1")
        val parents = app.open(SelectParentFragment::class.java)
        tapRow(parents.requireView(), "Carol Ng")
        app.main.onBackPressed()
        RunningApp.idle()
        app.open(AlnoTixFragment::class.java)

        compose.requireView().findViewById<EditText>(R.id.editTextSubject).setText("Picnic")
        compose.requireView().findViewById<EditText>(R.id.editTextMessage).setText("We go to the park on **Friday**.")
        screen.menu(R.id.add_attachment)
        // The gallery entry opens a second dialog listing Gallery's rows; item 0 is
        // playground.jpg, the first row Gallery returns.
        screen.tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "Photo/video gallery")
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        picker.listView.performItemClick(picker.listView, 0, 0)
        screen.confirm()
        RunningApp.await { compose.getViewModel().allUploaded.value == true }
        // The document comes back as an activity result. The file is written first so it exists
        // when the app reads the uri, then the pending request is answered with RESULT_OK and that
        // uri.
        screen.menu(R.id.add_attachment)
        screen.tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "Document")
        val menuFile = File(app.main.cacheDir, "menu.pdf").apply { writeText("%PDF-1.4 menu") }
        val request = shadowOf(app.main).nextStartedActivityForResult
        shadowOf(app.main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(menuFile)))
        // Waiting on media.size == 2 as well keeps allUploaded, already true from the photo, from
        // passing before the document is added.
        RunningApp.await { compose.getViewModel().media.size == 2 && compose.getViewModel().allUploaded.value == true }

        compose.requireView().findViewById<View>(R.id.chipInsertResponse).performClick()
        RunningApp.idle()
        val response = app.open(InsertResponseFragment::class.java)
        // Robolectric's latestListPopupWindow is the spinner's popup, and index 3 picks its fourth
        // type.
        response.requireView().findViewById<View>(R.id.spinnerResponseType).performClick()
        RunningApp.idle()
        shadowOf(app.main.application).latestListPopupWindow.performItemClick(3)
        RunningApp.idle()
        // The options are added in this order, and the held fixed_responses keep it: Sandwiches,
        // then Fruit.
        for (option in listOf("Sandwiches", "Fruit")) {
            screen.tapIn(response.requireView(), app.main.getString(R.string.add_option))
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.findViewById<EditText>(R.id.editText)!!.setText(option)
            screen.confirm()
        }
        response.requireView().findViewById<View>(R.id.textViewDeadline).performClick()
        RunningApp.idle()
        // The month is 1-based here: (2027, 2, 1) shows as February 1, 2027 and is sent as a
        // deadline starting 2027-02-01.
        screen.pickDate(2027, 2, 1)
        assertTrue(screen.texts(response).contains("Please reply Sandwiches / Fruit by February 1, 2027"))
        screen.menu(R.id.action_done)
        app.open(AlnoTixFragment::class.java)
        assertTrue(screen.texts(compose).containsAll(listOf("(1/2)", "Please reply Sandwiches / Fruit by February 1, 2027", "menu.pdf")))
        // Opened again, the response keeps its deadline.
        compose.requireView().findViewById<View>(R.id.chipInsertResponse).performClick()
        RunningApp.idle()
        // Reopened, the editor rebuilds its summary line from the saved response, deadline
        // included.
        assertTrue(screen.texts(app.open(InsertResponseFragment::class.java)).contains("Please reply Sandwiches / Fruit by February 1, 2027"))
        screen.menu(R.id.action_done)
        app.open(AlnoTixFragment::class.java)

        assertTrue(item(R.id.next).isEnabled)
        screen.menu(R.id.next)
        val summary = app.open(BroadcastSummaryFragment::class.java)
        // Two recipients: the one left in Nursery 1 plus the one in Kindergarten 1.
        assertEquals("2", summary.requireView().findViewById<TextView>(R.id.textViewTotalRecipient).text.toString())
        screen.menu(R.id.create)
        // Leaving the summary screen marks the send as finished, so the held records can be read.
        RunningApp.await { app.screen() !is BroadcastSummaryFragment }
        // The last held broadcast is taken as the one just created.
        val sent = app.server.held("broadcasts").last()
        assertEquals("Picnic", sent.get("subject").asString)
        assertEquals("We go to the park on **Friday**.", sent.get("body").asString)
        // The created value is also the failure message, so a rejected time is shown.
        assertTrue(sent.get("created").asString, BroadcastsScreen.schoolNow(sent.get("created").asString))
        assertTrue(sent.get("deadline").asString.startsWith("2027-02-01"))
        assertEquals(listOf("Sandwiches", "Fruit"), sent.getAsJsonArray("fixed_responses").map { it.asJsonObject.get("key").asString })
        // Attachment types follow the order they were added: the photo, then the PDF.
        assertEquals(listOf("photo", "document"), sent.getAsJsonArray("attachments").map { it.asJsonObject.get("type").asString })
        // One delivery per chosen parent's child: Carol Ng was left out of Nursery 1.
        val deliveries = app.server.held("broadcast_deliveries").filter { it.get("broadcast_id") == sent.get("id") }
        // Matching on the broadcast's id gives two deliveries, the same as the summary's total.
        assertEquals(2, deliveries.size)
        // The new broadcast heads the list.
        val rows = screen.openList("Picnic").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(BroadcastsScreen.find(rows.getChildAt(0), "Picnic") != null)
    }
}
