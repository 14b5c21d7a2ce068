/*
 * Drives the Conversations tab of Communications through the running app's views. It covers the
 * open and closed lists, show-all, threads with replies, edits, deletes and PDFs, search, filters,
 * closing and reopening, approvals, rejections, assignment, paging, swipe-to-close with
 * pull-to-refresh, and recipients. Rows are tapped by the label they show, while data is read from
 * app.server's records by subject. For example, the row Question On Admin Feeling Happy opens the
 * record Lunch menu for next week, and Concern On Attendance Feeling Worried opens Felix away on
 * Tuesday. After a tap, the tests wait with RunningApp.await until server and views agree.
 */
package com.privivio.privivio.ui.conversations

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.conversation.ui.ConversationsFragment
import app.conversations.filter.ConversationFilterDialog
import com.daimajia.swipe.SwipeLayout
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.github.barteksc.pdfviewer.PDFView
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.common.PdfViewFragment
import com.privivio.privivio.ui.communications.CommunicationsFragment
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment
import com.privivio.privivio.ui.conversationdetail.attachments.AttachmentsFragment
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsFragment
import com.privivio.privivio.ui.conversationdetail.assignto.AssignConversationFragment
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment
import com.privivio.privivio.ui.conversations.showall.AllConversationsFragment
import com.privivio.privivio.ui.ixnomex.IxnoMexFragment
import com.privivio.privivio.ui.ixnomex.summary.ConversationSummaryFragment
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.change
import standin.server.held
import java.io.File
import java.net.URL

/** The Conversations tab of Communications, from MainActivity as a user goes. */
@RunWith(RobolectricTestRunner::class)
class ConversationsScreenTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own app, closed in
     * tearDown.
     */
    private val app = RunningApp()

    /**
     * PDF is written into each picked file and compared with the text read back from the uploaded
     * attachment's source.
     */
    private companion object {
        /** A one-page PDF. */
        const val PDF = "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF\n"
    }

    @After
    fun tearDown() = app.close()

    /** Communications in the bottom navigation, then its Conversations tab, loaded. */
    private fun conversations(): ConversationsFragment {
        // Each call navigates anew through the bottom bar, so it also brings the tab back after a
        // thread or another screen.
        app.main.findViewById<View>(R.id.communicationsFragment).performClick()
        RunningApp.idle()
        val hub = app.open(CommunicationsFragment::class.java)
        // Index 0 of the tab titles is the Conversations tab.
        app.tap(app.main.resources.getStringArray(R.array.communications_titles)[0])
        var list: ConversationsFragment? = null
        // The tab's fragment is a child of Communications and may not exist or have a view yet.
        // The wait goes on until it shows at least one item, so the non-null return holds.
        RunningApp.await {
            list = hub.childFragmentManager.fragments.filterIsInstance<ConversationsFragment>().firstOrNull()
            list?.view?.let { (it.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 } == true
        }
        return list!!
    }

    /** The texts of every row of the list, scrolled through one by one. */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { position ->
        scrollTo(list, position)
        // There is one entry per adapter position, so the size is the item count, and a position
        // without a view holder yields an empty list. The list is left scrolled to its last
        // position.
        list.findViewHolderForAdapterPosition(position)?.itemView?.let { RunningApp.texts(it) } ?: emptyList()
    }

    /** The list scrolled to show [position], laid out again at once. */
    private fun scrollTo(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        // Measuring at the current size and laying out at the current bounds binds the rows just
        // scrolled to now rather than on the next frame, so their view holders can be read at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        RunningApp.idle()
    }

    /** A tap on the row that shows [text]: the touch reaches the row's clickable view. */
    private fun tapRow(list: RecyclerView, text: String) {
        // Finds the first position whose row shows that exact text; firstNotNullOf throws when
        // none does, so a missing label fails at once.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            scrollTo(list, position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { text in RunningApp.texts(it) }
        }
        var view: View = find(row, text)!!
        // Climbs from the text to the nearest view with a click listener, which may be the text
        // view itself.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        RunningApp.idle()
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text, hidden views
     * included.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun recycler(fragment: ConversationsFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /** The stand-in's record of the conversation with that subject. */
    private fun stored(subject: String): JsonObject = app.server.held("conversations").first { it["subject"].asString == subject }

    @Test
    fun listsOpenAndClosedConversations() {
        val list = recycler(conversations())
        val shown = rows(list)
        // Position 0 is the header: the opened label and the show-all count formatted with "0".
        assertEquals(listOf(app.main.getString(R.string.opened), app.main.getString(R.string.show_all_count, "0")), shown[0])
        // Position 1 is the first conversation; the row's texts are passed as the failure message.
        assertTrue(shown[1].toString(), shown[1].containsAll(listOf("Carol Ng", "Question On Admin Feeling Happy", "Of course, it is on the notice board.")))
        // The parent's relationship to her child, as the stand-in holds it.
        assertTrue(shown[1].toString(), "Mother of Emma Ng" in shown[1])
        // The absence request's row shows its pending status.
        assertTrue(shown[2].toString(), shown[2].containsAll(listOf("David Goh", "Concern On Attendance Feeling Worried", app.main.getString(R.string.pending))))
        // It names its one child once.
        assertEquals(shown[2].toString(), 1, shown[2].count { it == "Felix Goh" })
        // The staff-started conversation's row names its parents.
        assertTrue(shown.toString(), shown.any { "To: David Goh" in it })
    }

    @Test
    fun showAllListsTheOpenConversations() {
        val list = recycler(conversations())
        // The header's show-all text opens the full list of open conversations.
        tapRow(list, app.main.getString(R.string.show_all_count, "0"))
        val all = app.open(AllConversationsFragment::class.java)
        val allList = all.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The test waits for at least four items, then asserts exactly four, so a late extra item
        // fails.
        RunningApp.await { (allList.adapter?.itemCount ?: 0) >= 4 }
        val shown = rows(allList)
        assertEquals(4, shown.size)
        // This list has no header: a conversation already sits at position 0.
        assertTrue(shown.toString(), "Question On Admin Feeling Happy" in shown[0] && "Concern On Attendance Feeling Worried" in shown[1])
    }

    // A taller phone, so the whole thread is in view.
    @Test
    @Config(qualifiers = "h1000dp")
    fun threadOpensIsReadAndTakesAReply() {
        tapRow(recycler(conversations()), "Question On Admin Feeling Happy")
        val detail = app.open(ConversationDetailFragment::class.java)
        val messages = detail.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Opening the thread marks it read: the held unread_count drops to 0.
        RunningApp.await { (messages.adapter?.itemCount ?: 0) > 0 && stored("Lunch menu for next week")["unread_count"].asInt == 0 }
        assertTrue(RunningApp.texts(messages).containsAll(listOf("Could I see the lunch menu for next week?", "Of course, it is on the notice board.")))

        detail.requireView().findViewById<EditText>(R.id.editTextBody).setText("See you at pick-up")
        // Taken before the tap, so the reply's time lies between this and the moment of the check.
        val sent = System.currentTimeMillis()
        detail.requireView().findViewById<View>(R.id.imageButtonReply).performClick()
        RunningApp.await { stored("Lunch menu for next week")["messages"].asJsonArray.last().asJsonObject["body"].asString == "See you at pick-up" }
        RunningApp.await { "See you at pick-up" in RunningApp.texts(messages) }
        // The reply shows the time of the clock it was sent at.
        var reply: View = find(messages, "See you at pick-up")!!
        // Climbs to the list's direct child, the message row, whose own time view is then read.
        while (reply.parent !== messages) reply = reply.parent as View
        // Both ends are formatted as a time only, and either is accepted. A reply sent at 10:59:59
        // and checked at 11:00:01 may show either minute.
        val clock = listOf(sent, System.currentTimeMillis()).map { DateUtils.formatDateTime(app.main, it, DateUtils.FORMAT_SHOW_TIME) }
        val time = reply.findViewById<TextView>(R.id.textViewConversationOutgoingTime).text.toString()
        assertTrue("$time, $clock", time in clock)
    }

    /** A tap on the shown row whose text starts with [prefix] (a child's name above its class). */
    private fun tapStarting(root: View, prefix: String) {
        var found: View? = null
        // Waits for a visible text view starting with prefix, then taps its nearest clickable
        // ancestor.
        RunningApp.await { found = starting(root, prefix); found != null }
        var view = found!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        RunningApp.idle()
    }

    private fun starting(view: View, prefix: String): View? = when {
        // A view that is not VISIBLE ends the search below it, so visible text inside a hidden
        // parent is skipped, unlike in find.
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.startsWith(prefix) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { starting(view.getChildAt(it), prefix) }
        else -> null
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun newConversationToTwoParentsIsSentAndListed() {
        app.main.findViewById<View>(R.id.rfab).performClick()
        RunningApp.idle()
        app.tap(app.main.getString(R.string.new_conversation))
        val compose = app.open(IxnoMexFragment::class.java)
        // The recipient area opens the picker, whose rows start with a child's name.
        compose.requireView().findViewById<View>(R.id.recipientLayout).performClick()
        RunningApp.idle()
        val picker = app.open(AddRecipientsFragment::class.java)
        tapStarting(picker.requireView(), "Emma Ng")
        tapStarting(picker.requireView(), "Felix Goh")
        // Done returns the two picked parents to the compose screen.
        picker.requireView().findViewById<View>(R.id.buttonDone).performClick()
        RunningApp.idle()
        app.open(IxnoMexFragment::class.java).requireView().apply {
            // The first recipient is named, the other counted.
            assertEquals(" +1 more", findViewById<TextView>(R.id.textViewMore).text.toString())
            findViewById<EditText>(R.id.editTextSubject).setText("Sun hats")
            findViewById<EditText>(R.id.editTextMessage).setText("Please bring a hat tomorrow.")
        }
        // Next opens the summary and Create sends; waiting for Communications marks the send as
        // finished.
        shadowOf(app.main).clickMenuItem(R.id.next)
        RunningApp.idle()
        app.open(ConversationSummaryFragment::class.java)
        shadowOf(app.main).clickMenuItem(R.id.create)
        RunningApp.await { app.screen() is CommunicationsFragment }
        val sent = stored("Sun hats")
        // Two picked children give a conversation with two parents on the server.
        assertEquals(2, sent["parents"].asJsonArray.size())
        val list = recycler(conversations())
        // The new message heads the reloaded tab, at position 1 under the header.
        RunningApp.await { "Please bring a hat tomorrow." in rows(list)[1] }
    }

    /** Types [query] in the search box, picks what it searches by, and presses the keyboard's search key. */
    private fun search(fragment: ConversationsFragment, query: String, by: String) {
        val field = fragment.requireView().findViewById<EditText>(R.id.textInputEditTextSearch)
        field.setText(query)
        // Tapping the field shows, below it, the list of what to search by.
        field.performClick()
        RunningApp.idle()
        // A tap on the choice in the list below the field runs the search; a choice made already
        // stays, and the keyboard's Search runs it. One search a step: the app lets a late answer
        // to an earlier search replace a newer one.
        val choices = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewAdditionalFilter)
        RunningApp.await { rows(choices).any { by in it } }
        // If a choice is not found or not selected, it is tapped, which runs the search; if it is
        // already selected, the keyboard's Search key runs it. In the test, Parent and the first
        // Subject are tapped, the second Subject search uses the Search key, and Content is
        // tapped.
        if (find(choices, by)?.isSelected != true) tapRow(choices, by)
        else field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        RunningApp.idle()
    }

    @Test
    fun searchFindsByParentSubjectAndContent() {
        val fragment = conversations()
        val list = recycler(fragment)
        // The search menu item shows the search field.
        shadowOf(app.main).clickMenuItem(R.id.action_search)
        RunningApp.idle()
        search(fragment, "carol", "Parent")
        // Search results have no header row: one match is one row, at position 0.
        RunningApp.await { rows(list).size == 1 && "Carol Ng" in rows(list)[0] }
        search(fragment, "lunch", "Subject")
        RunningApp.await { rows(list).size == 1 && "Question On Admin Feeling Happy" in rows(list)[0] }
        // A word that is in a message, not in a subject
        search(fragment, "doctor", "Subject")
        // isEmpty here means the adapter holds no items at all, header included.
        RunningApp.await { rows(list).isEmpty() }
        search(fragment, "doctor", "Content")
        RunningApp.await { rows(list).size == 1 && "David Goh" in rows(list)[0] }
        // Emptying the query brings the list back as it was.
        fragment.requireView().findViewById<EditText>(R.id.textInputEditTextSearch).setText("")
        // Five rows again: the header and the four open conversations.
        RunningApp.await { rows(list).size == 5 }
    }

    /** The filter sheet opened last, shown. */
    private fun sheet(): ConversationFilterDialog {
        var sheet: ConversationFilterDialog? = null
        RunningApp.await {
            // Takes the last filter sheet in the fragment manager that has a view; a listed sheet
            // without a view is passed over.
            sheet = app.main.supportFragmentManager.fragments.filterIsInstance<ConversationFilterDialog>().lastOrNull { it.view != null }
            sheet != null
        }
        return sheet!!
    }

    /** A tap on the sheet row that shows [text]. */
    private fun tapInSheet(text: String) {
        val list = sheet().requireView().findViewById<RecyclerView>(R.id.recyclerViewSelectedFilters)
        // Looks up the current sheet on each call, then waits until one of its rows shows text
        // before tapping it.
        RunningApp.await { (0 until list.adapter!!.itemCount).any { text in rows(list)[it] } }
        tapRow(list, text)
    }

    @Test
    fun filterNarrowsByTypeAndClass() {
        val fragment = conversations()
        val list = recycler(fragment)
        // the filter sheet: a group, one choice in it, Done, Apply
        fun filterBy(group: String, choice: String) {
            // Apply is looked up in whatever sheet is showing after Done.
            fragment.requireView().findViewById<View>(R.id.frameLayoutFilter).performClick()
            tapInSheet(group)
            tapInSheet(choice)
            sheet().requireView().findViewById<View>(R.id.textViewDone).performClick()
            RunningApp.idle()
            tapInSheet("Apply")
        }
        // Filtering to the Question type leaves the header and one conversation.
        filterBy(app.main.getString(R.string.all_types), "Question")
        RunningApp.await { rows(list).size == 2 && "Question On Admin Feeling Happy" in rows(list)[1] }

        fragment.requireView().findViewById<View>(R.id.frameLayoutFilter).performClick()
        // Clear all restores the five rows before the class filter is tried.
        tapInSheet("Clear all")
        RunningApp.await { rows(list).size == 5 }
        filterBy(app.main.getString(R.string.all_classes_teachers), "Nursery 1")
        // Filtering to the Nursery 1 class leaves the same single conversation.
        RunningApp.await { rows(list).size == 2 && "Question On Admin Feeling Happy" in rows(list)[1] }
    }

    /** The thread of the conversation whose list row shows [label], opened by a tap on the row. */
    private fun thread(label: String): ConversationDetailFragment {
        tapRow(recycler(conversations()), label)
        val detail = app.open(ConversationDetailFragment::class.java)
        // Each call goes back through the tab and waits until the thread shows at least one
        // message.
        RunningApp.await { (detail.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        return detail
    }

    /** A long press on the message that shows [text]. */
    private fun press(detail: ConversationDetailFragment, text: String) {
        val list = detail.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var view: View = find(list, text)!!
        // Long-presses the message row, the list's direct child; the tests then pick from its menu
        // by item id.
        while (view.parent !== list) view = view.parent as View
        view.performLongClick()
        RunningApp.idle()
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun threadHeaderHidesAndShowsAndTheConversationClosesAndReopens() {
        val detail = thread("Question On Admin Feeling Happy")
        val header = detail.requireView().findViewById<View>(R.id.recyclerViewConversationHeader)
        // The header's starting visibility; the second hide_info must restore exactly this value.
        val shown = header.visibility
        shadowOf(app.main).clickMenuItem(R.id.hide_info)
        RunningApp.idle()
        assertTrue(header.visibility != shown)
        shadowOf(app.main).clickMenuItem(R.id.hide_info)
        RunningApp.idle()
        assertEquals(shown, header.visibility)

        val status = detail.requireView().findViewById<TextView>(R.id.switchConversationInfoStatus)
        // The status text reads opened. A tap sets the held status to closed, and a second tap
        // sets it back to open.
        RunningApp.await { status.text == app.main.getString(R.string.opened) }
        status.performClick()
        RunningApp.await { stored("Lunch menu for next week")["status"].asString == "closed" }
        RunningApp.await { status.text == app.main.getString(R.string.closed) }
        // While closed, the thread hides the reply area.
        assertEquals(View.GONE, detail.requireView().findViewById<View>(R.id.linearLayoutReply).visibility)
        status.performClick()
        RunningApp.await { stored("Lunch menu for next week")["status"].asString == "open" }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun absenceRequestIsApprovedWithRemarks() {
        val detail = thread("Concern On Attendance Feeling Worried")
        RunningApp.await { find(detail.requireView(), "Approve")?.isShown == true }
        // The request has no attachment: its row shows no empty image for one.
        var row = find(detail.requireView(), "Approve")!!
        // Climbs to the request's own row, so only its attachment image is checked.
        while (row.parent !is RecyclerView) row = row.parent as View
        assertFalse(row.findViewById<View>(R.id.imageViewAttachment).isShown)
        find(detail.requireView(), "Approve")!!.performClick()
        RunningApp.idle()
        // The remarks dialog is the appcompat AlertDialog, filled in and confirmed with its
        // positive button.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.editText)!!.setText("Get well soon")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The held metadata records the approval, and the last message is the approval carrying
        // the remarks.
        RunningApp.await { stored("Felix away on Tuesday")["metadata"].asString.contains("approved") }
        val reply = stored("Felix away on Tuesday")["messages"].asJsonArray.last().asJsonObject
        assertEquals("absence_approve", reply["message_type"].asString)
        assertTrue(reply["body"].asString, reply["body"].asString.contains("Get well soon"))
        // The thread shows who approved it as an audit row.
        val approved = app.main.getString(R.string.audit_approved, "Alice Tan", "")
        // The audit string is formatted with the approver and an empty second value, which gives
        // the prefix the shown row starts with.
        RunningApp.await { audits(detail.requireView().findViewById(R.id.recyclerView)).any { it.startsWith(approved) } }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aMessageIsCopiedAndEdited() {
        val detail = thread("Question On Admin Feeling Happy")
        val mine = "Of course, it is on the notice board."
        RunningApp.await { find(detail.requireView(), mine) != null }
        press(detail, mine)
        // Copy puts the whole message text in the first item of the primary clip.
        shadowOf(app.main).clickMenuItem(R.id.msg_copy)
        RunningApp.idle()
        val clipboard = app.main.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(mine, clipboard.primaryClip!!.getItemAt(0).text.toString())

        press(detail, mine)
        // Edit asks for confirmation, then loads the message into the reply field for resending.
        shadowOf(app.main).clickMenuItem(R.id.msg_edit)
        RunningApp.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        RunningApp.idle()
        detail.requireView().findViewById<EditText>(R.id.editTextBody).setText("It is on the notice board by the door.")
        detail.requireView().findViewById<View>(R.id.imageButtonReply).performClick()
        // Index 1 is the pressed message, so editing rewrites it in place rather than adding a
        // message.
        RunningApp.await { stored("Lunch menu for next week")["messages"].asJsonArray[1].asJsonObject["body"].asString == "It is on the notice board by the door." }
        RunningApp.await { find(detail.requireView().findViewById(R.id.recyclerView), "It is on the notice board by the door.") != null }

        press(detail, "It is on the notice board by the door.")
        // Info opens the message's delivery list for each recipient.
        shadowOf(app.main).clickMenuItem(R.id.msg_info)
        val info = app.open(com.privivio.privivio.ui.conversationdetail.info.MessageInfoFragment::class.java)
        RunningApp.await { find(info.requireView(), "Emma Ng") != null }
        // Carol Ng has read it: her delivery shows when she opened it.
        RunningApp.await { (find(info.requireView(), "Carol Ng")?.parent as View?)?.findViewById<TextView>(R.id.textViewOpenedTime)?.text?.isNotEmpty() == true }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aMessageIsDeleted() {
        val back = thread("Question On Admin Feeling Happy")
        RunningApp.await { find(back.requireView(), "Of course, it is on the notice board.") != null }
        press(back, "Of course, it is on the notice board.")
        // Delete confirms through a platform AlertDialog, not the appcompat one, so the cast must
        // match.
        shadowOf(app.main).clickMenuItem(R.id.msg_delete)
        RunningApp.idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // The deleted message keeps its place in the held list and gains a deleted_at field.
        RunningApp.await { stored("Lunch menu for next week")["messages"].asJsonArray[1].asJsonObject.has("deleted_at") }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun conversationIsAssignedToATeacherAndToAClass() {
        // Each pass names the row to tap, the held field to watch and the id it must reach: the
        // teacher is 101 and the class is 1.
        for ((name, field, id) in listOf(Triple("Alice Tan", "assignee_user_id", "101"), Triple("Nursery 1", "assignee_class_id", "1"))) {
            // Each pass opens the thread afresh from the tab.
            val assignee = thread("Concern On Attendance Feeling Worried").requireView().findViewById<TextView>(R.id.textViewAssignee)
            // The assignee text gains its click listener only once loaded, so the test waits for
            // it.
            RunningApp.await { assignee.hasOnClickListeners() }
            assignee.performClick()
            RunningApp.idle()
            val assign = app.open(AssignConversationFragment::class.java)
            val choices = assign.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            RunningApp.await { (0 until choices.adapter!!.itemCount).any { name in rows(choices)[it] } }
            tapRow(choices, name)
            // The field may still be JsonNull, and Gson's asString throws on JsonNull, so that
            // check comes first.
            RunningApp.await { stored("Felix away on Tuesday")[field].let { !it.isJsonNull && it.asString == id } }
            // Assigned, the app goes back to the list.
            app.open(CommunicationsFragment::class.java)
        }
        val detail = thread("Concern On Attendance Feeling Worried")
        val assignee = detail.requireView().findViewById<TextView>(R.id.textViewAssignee)
        // The later assignment, Nursery 1, is the one shown.
        RunningApp.await { assignee.text == "Nursery 1" }
        // The thread shows each assignment as an audit row: who assigned it, and to whom.
        RunningApp.await {
            val audits = audits(detail.requireView().findViewById(R.id.recyclerView))
            // Two audit rows, both naming the same assigner and one naming Nursery 1.
            audits.size == 2 && audits.all { "Alice Tan" in it } && audits.any { "Nursery 1" in it }
        }
        // The audit rows show their texts alone: only the request itself offers Approve.
        assertEquals(1, RunningApp.texts(detail.requireView()).count { it == "Approve" })
    }

    /** The texts of the thread's audit rows. */
    private fun audits(view: View): List<String> = when {
        // Collects, depth-first, the text of every view with the audit id, hidden ones included.
        view.id == R.id.textViewAudit -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { audits(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun closedConversationsPageIn() {
        val list = recycler(conversations())
        // The status spinner sits outside the list, so it is found from the list's root view.
        val spinner = list.rootView.findViewById<PowerSpinnerView>(R.id.powerSpinnerStatus)
        spinner.performClick()
        // Index 1 switches the list to closed conversations.
        spinner.selectItemByIndex(1)
        // The first page of the closed conversations: ten, under the header.
        RunningApp.await { rows(list).firstOrNull()?.firstOrNull() == app.main.getString(R.string.closed) && list.adapter!!.itemCount == 11 }
        assertTrue(rows(list)[1].toString(), rows(list)[1].containsAll(listOf("Carol Ng", "Compliment On Learning Feeling Thankful")))
        // Scrolled to its end, the list asks for the next page while the stand-in cannot answer
        // who its people are: nothing is added, and the page is asked for again later.
        val adapter = list.adapter as b.u.f.a.b.a.a<*>
        // The added JsonNull stays only until the matching remove below, so only the first page
        // request meets it.
        app.server.change("staff") { it.add(JsonNull.INSTANCE) }
        // rows() left the list at its last position, where scrollBy would not move it. Starting
        // from the top makes the 100 000-pixel scroll a real one, which runs to the end.
        scrollTo(list, 0)
        list.scrollBy(0, 100_000)
        // Read right after the scroll, before any idle, while the page request is still pending.
        assertTrue(adapter.isLoadingMore)
        RunningApp.await { !adapter.isLoadingMore }
        // The failed page adds nothing: still eleven.
        assertEquals(11, adapter.itemCount)
        app.server.change("staff") { it.remove(JsonNull.INSTANCE) }
        // Scrolled to its end again, the list asks for the next page: the stand-in's oldest closed one.
        scrollTo(list, 0)
        list.scrollBy(0, 100_000)
        // The retried page adds one row, Bus route, at position 11.
        RunningApp.await { list.adapter!!.itemCount == 12 && "Bus route" in rows(list)[11] }
    }

    @Test
    fun swipeClosesAConversationAndPullingRefreshesTheList() {
        val fragment = conversations()
        val list = recycler(fragment)
        // Position 1 is the first conversation under the header; opening its swipe layout reveals
        // the delete action.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<SwipeLayout>(R.id.swipeLayout).open()
        row.findViewById<View>(R.id.frameLayoutDelete).performClick()
        RunningApp.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        RunningApp.await { stored("Lunch menu for next week")["status"].asString == "closed" }
        // The closed conversation stays listed until the list is refreshed.
        assertTrue(rows(list).any { "Question On Admin Feeling Happy" in it })

        // A finger drags the list down from its top and lets go: the list loads again, without the closed one.
        scrollTo(list, 0)
        val swipe = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Every event of the gesture shares the ACTION_DOWN time as its downTime.
        val down = SystemClock.uptimeMillis()
        // Each event is dispatched to the refresh layout, then recycled.
        fun touch(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, swipe.width / 2f, y, 0)
            .also { swipe.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 5f)
        // Twenty moves of 50 px drag the finger from y 5 to y 1005, where it is released.
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, 5f + step * 50f)
        touch(MotionEvent.ACTION_UP, 1005f)
        // The spinner settles by frames, which the test draws itself, each at the app's clock.
        val canvas = Canvas(Bitmap.createBitmap(swipe.width, swipe.height, Bitmap.Config.ARGB_8888))
        // drawChild is protected on ViewGroup, so it is reached by reflection.
        val drawChild = ViewGroup::class.java.getDeclaredMethod("drawChild", Canvas::class.java, View::class.java, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }
        RunningApp.await {
            (0 until swipe.childCount).forEach { drawChild.invoke(swipe, canvas, swipe.getChildAt(it), SystemClock.uptimeMillis()) }
            // Four rows remain, the header and three open conversations, with the closed one gone.
            rows(list).size == 4 && rows(list).none { "Question On Admin Feeling Happy" in it }
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun medicalInstructionIsRejectedWithRemarks() {
        val detail = thread("Cough syrup for Felix")
        RunningApp.await { find(detail.requireView(), app.main.getString(R.string.reject))?.isShown == true }
        // The medicine's days run from the 14th to the 16th, the last day included.
        val days = detail.requireView().findViewById<TextView>(R.id.textViewStartAndEndDate).text.toString()
        // The regex needs 14, then 16, then 2026, parted by non-digits, so a range ending on the
        // 15th fails.
        assertTrue(days, Regex("14\\D+16\\D+2026").containsMatchIn(days))
        find(detail.requireView(), app.main.getString(R.string.reject))!!.performClick()
        RunningApp.idle()
        // A custom dialog: its remarks field and its approve/reject button are found by id.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextRemarks).setText("Please bring a doctor's note")
        dialog.findViewById<View>(R.id.buttonApproveReject).performClick()
        // The held metadata records the rejection, and the last message is the rejection carrying
        // the remarks.
        RunningApp.await { stored("Cough syrup for Felix")["metadata"].asString.contains("rejected") }
        val reply = stored("Cough syrup for Felix")["messages"].asJsonArray.last().asJsonObject
        assertEquals("medical_reject", reply["message_type"].asString)
        assertTrue(reply["body"].asString, reply["body"].asString.contains("Please bring a doctor's note"))
        val rejected = app.main.getString(R.string.audit_rejected, "Alice Tan", "")
        // As with approval, the audit string with an empty second value is a prefix of the shown
        // row.
        RunningApp.await { audits(detail.requireView().findViewById(R.id.recyclerView)).any { it.startsWith(rejected) } }
    }

    /** The info screen of the staff-started conversation, by the thread's Recipients menu item. */
    private fun info(): ConversationInfoFragment {
        thread("Field trip forms")
        val toolbar = app.main.findViewById<Toolbar>(R.id.toolbar)
        // The Recipients item becomes visible only after the thread loads; performIdentifierAction
        // runs it like a tap.
        RunningApp.await { toolbar.menu.findItem(R.id.recipients)?.isVisible == true }
        toolbar.menu.performIdentifierAction(R.id.recipients, 0)
        RunningApp.idle()
        return app.open(ConversationInfoFragment::class.java)
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun conversationClosesAndReopensFromItsInfo() {
        val status = info().requireView().findViewById<TextView>(R.id.switchConversationInfoStatus)
        // The same close and reopen as in the thread, run from the info screen and checked both on
        // the server and in the text.
        RunningApp.await { status.text == app.main.getString(R.string.opened) }
        status.performClick()
        RunningApp.await { stored("Field trip forms")["status"].asString == "closed" }
        RunningApp.await { status.text == app.main.getString(R.string.closed) }
        status.performClick()
        RunningApp.await { stored("Field trip forms")["status"].asString == "open" }
        RunningApp.await { status.text == app.main.getString(R.string.opened) }
    }

    /** A reply in the thread with one-page PDFs of those names, picked from the app's files (the picker copies each into its cache). */
    private fun replyWithPdfs(detail: ConversationDetailFragment, vararg names: String) {
        detail.requireView().findViewById<View>(R.id.imageButtonAddAttachment).performClick()
        RunningApp.idle()
        // The attachment dialog's Document entry starts a request for documents.
        app.tap(app.main.getString(R.string.document), ShadowDialog.getLatestDialog().window!!.decorView)
        // Each name becomes a PDF in the app's files, written before the result is delivered so
        // the app can read it.
        val uris = names.map { Uri.fromFile(File(app.main.filesDir, "$it.pdf").apply { writeText(PDF) }) }
        val request = shadowOf(app.main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // One file returns as the intent's data, several as ClipData. For menu and forms, the clip
        // holds menu first, then forms.
        val picked = if (uris.size == 1) Intent().setData(uris[0])
            else Intent().apply { clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        shadowOf(app.main).receiveResult(request.intent, Activity.RESULT_OK, picked)
        val reply = detail.requireView().findViewById<View>(R.id.imageButtonReply)
        // The test waits for the reply button to be enabled, then taps it to send.
        RunningApp.await { reply.isEnabled }
        reply.performClick()
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aReplyTakesAPdfThatOpensFromTheThread() {
        val detail = thread("Question On Admin Feeling Happy")
        replyWithPdfs(detail, "menu")
        // The last held message carries one attachment, and its source serves back the same PDF
        // text.
        RunningApp.await { stored("Lunch menu for next week")["messages"].asJsonArray.last().asJsonObject["MessageAttachment"]?.asJsonArray?.size() == 1 }
        val sent = stored("Lunch menu for next week")["messages"].asJsonArray.last().asJsonObject["MessageAttachment"].asJsonArray[0].asJsonObject
        assertEquals(PDF, URL(sent["source"].asString).readText())
        // The attachment's name, which opens it.
        tapStarting(detail.requireView().findViewById(R.id.recyclerView), "menu")
        val viewer = app.open(PdfViewFragment::class.java).requireView()
        // The PDF view's first child holds the rendered pages: one child for the one-page PDF.
        val pages = viewer.findViewById<PDFView>(R.id.pdfView).getChildAt(0) as ViewGroup
        RunningApp.await { pages.childCount == 1 }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aReplyWithTwoPdfsListsThemBehindMore() {
        val detail = thread("Question On Admin Feeling Happy")
        replyWithPdfs(detail, "menu", "forms")
        // With two attachments, the second shows as +1 more, which opens a list naming both.
        tapStarting(detail.requireView().findViewById(R.id.recyclerView), "+1 more")
        val list = app.open(AttachmentsFragment::class.java)
        RunningApp.await { RunningApp.texts(list.requireView()).containsAll(listOf("menu", "forms")) }
    }

    /** The joined texts of each row of the recipients list. */
    private fun recipients(info: ConversationInfoFragment): List<Pair<View, String>> {
        val list = info.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Reads the list's laid-out children, not its adapter, so only rows on screen count.
        return (0 until list.childCount).map { list.getChildAt(it).let { row -> row to RunningApp.texts(row).joinToString(" ") } }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun recipientsAreListedAddedAndRemoved() {
        val info = info()
        // The conversation starts with recipients Felix Goh and David Goh.
        RunningApp.await { recipients(info).any { "Felix Goh" in it.second } && recipients(info).any { "David Goh" in it.second } }
        info.requireView().findViewById<View>(R.id.textViewAdd).performClick()
        RunningApp.idle()
        val picker = app.open(AddRecipientsFragment::class.java)
        tapStarting(picker.requireView(), "Emma Ng")
        // Only the info screen's list removes recipients.
        assertFalse("Remove" in RunningApp.texts(picker.requireView()))
        picker.requireView().findViewById<View>(R.id.buttonDone).performClick()
        // Done adds the picked child's parent to the held parents as 201.
        RunningApp.await { "201" in stored("Field trip forms")["parents"].asJsonArray.map { it.asString } }
        val back = app.open(ConversationInfoFragment::class.java)
        RunningApp.await { recipients(back).any { "Emma Ng" in it.second } }

        // The Remove link on the added child's row.
        val remove = recipients(back).first { "Emma Ng" in it.second }.first.findViewById<TextView>(R.id.textViewRemove)
        assertEquals("Remove", remove.text.toString())
        remove.performClick()
        RunningApp.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After removal, the held parents are exactly 202 again.
        RunningApp.await { stored("Field trip forms")["parents"].asJsonArray.map { it.asString } == listOf("202") }
        RunningApp.await { recipients(back).none { "Emma Ng" in it.second } }
    }
}
