/*
 * Writes a note from the floating menu, then chooses two albums on the add-to-album screen and
 * publishes. The test then waits until app.server holds one album_media record per chosen album
 * with the note as caption, and checks their album ids.
 */
package com.privivio.privivio.ui.compose.addtoalbum

import android.view.View
import android.widget.EditText
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.albums.AlbumsPane
import com.privivio.privivio.ui.compose.ComposeFragment
import com.privivio.privivio.ui.notes.NoteFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.held

/** The floating menu's New notes, added to two albums. */
@RunWith(RobolectricTestRunner::class)
class AddToAlbumTest {
    private val app = RunningApp()

    @After
    fun tearDown() = AlbumsPane.close(app)

    /** Picks Sports Day and Garden Walk on the add-to-album screen and publishes. */
    private fun addToTwoAlbums() {
        val list = app.open(AddToAlbumFragment::class.java).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The class's name heads its albums.
        val nursery = listOf("Nursery 1", "Sports Day", "Art Week")
        // Keeping only the three Nursery 1 names and comparing them in order checks that the class
        // name is laid out above its albums, whatever other rows are shown.
        RunningApp.await { RunningApp.texts(list).filter { it in nursery } == nursery }
        AlbumsPane.tapRow(app, list, "Sports Day")
        AlbumsPane.tapRow(app, list, "Garden Walk")
        AlbumsPane.menu(app, R.id.action_next)
        // Next leads to the compose screen, whose upload publishes into the chosen albums.
        app.open(ComposeFragment::class.java)
        AlbumsPane.menu(app, R.id.action_upload)
    }

    @Test
    fun aNoteGoesIntoTwoAlbums() {
        app.main.findViewById<View>(R.id.rfab).performClick()
        app.tap(app.main.getString(R.string.new_notes))
        app.open(NoteFragment::class.java).requireView().findViewById<EditText>(R.id.editTextNote).setText("We planted beans")
        AlbumsPane.menu(app, R.id.action_done)
        addToTwoAlbums()
        // Waits for exactly two records with this caption. Their album ids are 1 for Sports Day
        // and 3 for Garden Walk.
        RunningApp.await { app.server.held("album_media").count { it["caption"]?.asString == "We planted beans" } == 2 }
        assertEquals(setOf("1", "3"), app.server.held("album_media").filter { it["caption"]?.asString == "We planted beans" }.map { it["album_id"].asString }.toSet())
    }
}
