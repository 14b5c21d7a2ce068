/*
 * Drives a bulk edit of an album's media through the real screens under Robolectric, then checks
 * the records the server holds in "album_media". The test opens an album in edit mode, selects
 * every MediaDto row and sets a publish date and time through the platform picker dialogs. It then
 * adds children and learning areas through pickFromEdit and enters a caption and per-child
 * comments in the first media's detail. Screens are fetched again with app.open after each
 * navigation. Saving ends in a success dialog, and only after that are the stored fields compared.
 */
package com.privivio.privivio.ui.editmultiplemedia

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.MediaDto
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.albums.AlbumsPane
import com.privivio.privivio.ui.compose.elnolor.ElnoLorFragment
import com.privivio.privivio.ui.compose.media.MediaDetailFragment
import com.privivio.privivio.ui.compose.media.childcomments.ChildCommentsFragment
import com.privivio.privivio.ui.compose.selbetra.SelbeTraFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.held

/** Two media edited at once (publish date, tagged children, learning areas); one caption and the children's comments in its detail. */
@RunWith(RobolectricTestRunner::class)
class EditMediaTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own RunningApp and
     * its own server state to assert on.
     */
    private val app = RunningApp()

    @After
    fun tearDown() = AlbumsPane.close(app)

    /**
     * first throws NoSuchElementException when no held record has this id, so a missing record
     * fails the test here rather than yielding null.
     */
    private fun media(id: String) = app.server.held("album_media").first { it["id"].asString == id }

    /** Taps the edit screen's [button], picks [names] on the [picker] screen it opens and goes back. */
    private fun pickFromEdit(button: Int, picker: Class<out androidx.fragment.app.Fragment>, vararg names: String) {
        // Every row of the edit list is scanned and the first one holding a view with the id
        // [button] is clicked; firstNotNullOf throws if no row has it.
        val rows = app.open(EditMultipleMediaFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.adapter!!.itemCount).firstNotNullOf { AlbumsPane.row(rows, it).findViewById<View>(button) }.performClick()
        // Lets the picker screen open before app.open looks for it.
        RunningApp.idle()
        val list = app.open(picker).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Names are tapped in the order given, and the list assertions in the test expect the
        // stored ids in that same order.
        names.forEach { AlbumsPane.tapRow(app, list, it) }
        // Going back is how the picks reach the edit screen; idle lets that navigation finish
        // before the caller opens the edit screen again.
        app.main.onBackPressed()
        RunningApp.idle()
    }

    @Test
    fun bulkEditsTwoMediaAndACaption() {
        val album = AlbumsPane.openAlbum(app, "Sports Day")
        AlbumsPane.menu(app, R.id.action_edit)
        val list = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // withIndex keeps adapter positions, so only rows whose item is a MediaDto are clicked and
        // items of other types in the same list are skipped; the later checks on ids "1" and "2"
        // assume these are this album's media.
        album.mediaAdapter.items.withIndex().filter { it.value is MediaDto }.forEach { AlbumsPane.row(list, it.index).performClick() }
        AlbumsPane.tap(app, app.main.getString(R.string.edit))
        val rows = app.open(EditMultipleMediaFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // The publish date: 5 March 2026, 10:30.
        AlbumsPane.row(rows, 1).findViewById<View>(R.id.constraintLayoutSetDate).performClick()
        // The DatePickerDialog must be showing before getLatestDialog can return it.
        RunningApp.idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 2, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        RunningApp.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(10, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        RunningApp.idle()

        // Two children tagged, two learning areas.
        pickFromEdit(R.id.buttonStudentsAdd, SelbeTraFragment::class.java, "Emma Ng", "Felix Goh")
        pickFromEdit(R.id.buttonElnoLorAdd, ElnoLorFragment::class.java, "Numeracy", "Motor skills")
        val back = app.open(EditMultipleMediaFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // The first media's caption, in its detail.
        val preview = AlbumsPane.row(back, back.adapter!!.itemCount - 1).findViewById<RecyclerView>(R.id.recyclerViewMedias)
        // The last row of the edit list holds a preview list of the media; its first item opens
        // the detail of media "1", which is why only that media's caption and comments are
        // asserted.
        AlbumsPane.row(preview, 0).performClick()
        val detail = app.open(MediaDetailFragment::class.java).requireView()
        val fields = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Positions 2 and 9 are fixed positions in the detail list; if its row order changes,
        // findViewById returns null and the call on it throws.
        AlbumsPane.row(fields, 2).findViewById<EditText>(R.id.editTextCaption).setText("Fast runners")
        // A comment for each tagged child.
        AlbumsPane.row(fields, 9).findViewById<View>(R.id.buttonAddComments).performClick()
        RunningApp.idle()
        val comments = app.open(ChildCommentsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Rows 2 and 3 take the comments, and the last assertion expects them in the same order as
        // the tagged user ids 301 and 302; rows 0 and 1 are left untouched.
        AlbumsPane.row(comments, 2).findViewById<EditText>(R.id.editTextComment).setText("Won the relay")
        AlbumsPane.row(comments, 3).findViewById<EditText>(R.id.editTextComment).setText("Cheered everyone on")
        // Back twice, comments then detail, reaching each screen with app.open in between, so the
        // save menu runs on the edit screen with all changes made.
        app.main.onBackPressed()
        RunningApp.idle()
        app.open(MediaDetailFragment::class.java)
        app.main.onBackPressed()
        RunningApp.idle()
        app.open(EditMultipleMediaFragment::class.java)
        AlbumsPane.menu(app, R.id.action_save)

        // The cast uses as?, so while a dialog of another type is latest the condition is false
        // rather than throwing.
        RunningApp.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message } == app.main.getString(R.string.media_items_edited_successfully) }
        assertEquals("Fast runners", media("1")["caption"].asString)
        for (id in listOf("1", "2")) {
            assertTrue(media(id)["media_date"].asString.startsWith("2026-03-05 10:30"))
            // List equality checks order, so the learning areas must be stored as "2" then "3" on
            // both media.
            assertEquals(listOf("2", "3"), media(id)["learning_areas"].asJsonArray.map { it.asString })
            assertEquals(listOf("301", "302"), media(id)["tagged"].asJsonArray.map { it.asJsonObject["user_id"].asString })
        }
        // Only media "1" got comments, and mapping over "tagged" pairs each comment with the user
        // order checked above.
        assertEquals(listOf("Won the relay", "Cheered everyone on"), media("1")["tagged"].asJsonArray.map { it.asJsonObject["comments"].asString })
    }
}
