/*
 * Creates an album from the move-to-album screen's New album row and checks that the server holds
 * one album record for each chosen class. The test selects one media in edit mode, opens the move
 * screen and then the new album form. It fills in the title and description, picks two classes on
 * a separate screen and comes back to save. It finally returns to the move screen and taps the new
 * album's title.
 */
package com.privivio.privivio.ui.newalbum

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment
import com.privivio.privivio.ui.albums.AlbumsPane
import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.held

/** A new album for two classes, from the move screen's New album row. */
@RunWith(RobolectricTestRunner::class)
class NewAlbumTest {
    private val app = RunningApp()

    @After
    fun tearDown() = AlbumsPane.close(app)

    @Test
    fun createsAnAlbumForTwoClasses() {
        val album = AlbumsPane.openAlbum(app, "Sports Day")
        AlbumsPane.menu(app, R.id.action_edit)
        // One selected media, at list position 2, is enough to reach the move action.
        AlbumsPane.row(album.requireView().findViewById(R.id.recyclerView), 2).performClick()
        AlbumsPane.tap(app, app.main.getString(R.string.move_to_album))
        val move = app.open(MoveToAlbumFragment::class.java).requireView()
        AlbumsPane.tapRow(app, move.findViewById(R.id.recyclerView), app.main.getString(R.string.new_album))

        val form = app.open(NewAlbumFragment::class.java).requireView()
        // Only the first three texts are checked, in order, so any text after the form's labels
        // does not affect the result.
        assertEquals(listOf("[Album title]", "[Description]", "[Class]"), RunningApp.texts(form).take(3))
        form.findViewById<EditText>(R.id.textInputEditTextAlbumTitle).setText("Music Week")
        form.findViewById<EditText>(R.id.textInputEditTextDescription).setText("Drums and songs")
        // The class field is clicked rather than typed into; idle lets the classroom picker open
        // before app.open looks for it.
        form.findViewById<EditText>(R.id.textInputEditTextClass).performClick()
        RunningApp.idle()
        val classes = app.open(AlbumSelectClassroomFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerViewClassroomName)
        AlbumsPane.tapRow(app, classes, "Nursery 1")
        AlbumsPane.tapRow(app, classes, "Kindergarten 1")
        // Going back carries both picked classes to the form, which is opened again before the
        // save menu is used.
        app.main.onBackPressed()
        RunningApp.idle()
        app.open(NewAlbumFragment::class.java)
        AlbumsPane.menu(app, R.id.action_save)

        // Saving for two classes yields two records with the same title, so the count must reach
        // 2.
        RunningApp.await { app.server.held("albums").count { it["title"].asString == "Music Week" } == 2 }
        // Comparing sets ignores the order in which the records were stored.
        assertEquals(setOf("1", "2"), app.server.held("albums").filter { it["title"].asString == "Music Week" }.map { it["classId"].asString }.toSet())
        // Back on the move screen, the new album is listed under each of its classes.
        val list = app.open(MoveToAlbumFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AlbumsPane.tapRow(app, list, "Music Week")
    }
}
