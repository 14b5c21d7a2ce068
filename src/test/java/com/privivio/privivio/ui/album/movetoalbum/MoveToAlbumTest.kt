/*
 * Selects every media row of the Sports Day album and moves them through the Move to album screen
 * into Garden Walk. It then checks the server's album_media records and the confirmation dialog.
 * The helpers in AlbumsPane do the tapping; each wait polls until the asynchronous move shows up.
 */
package com.privivio.privivio.ui.album.movetoalbum

import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.MediaDto
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.albums.AlbumsPane
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.held

/** Two media of an album selected and moved into another album. */
@RunWith(RobolectricTestRunner::class)
class MoveToAlbumTest {
    private val app = RunningApp()

    @After
    fun tearDown() = AlbumsPane.close(app)

    @Test
    fun movesTwoMediaToAnotherAlbum() {
        val album = AlbumsPane.openAlbum(app, "Sports Day")
        // Inside an album the action_edit item is its Select, so the row clicks below select media
        // instead of opening them.
        AlbumsPane.menu(app, R.id.action_edit)
        val list = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Only adapter items that are MediaDto are clicked; the index is kept so each click
        // reaches the list position of that item.
        album.mediaAdapter.items.withIndex().filter { it.value is MediaDto }.forEach {
            AlbumsPane.row(list, it.index).performClick()
        }
        AlbumsPane.tap(app, app.main.getString(R.string.move_to_album))
        val move = app.open(MoveToAlbumFragment::class.java)
        // Garden Walk, an album of another class (Kindergarten 1): the media move into its class.
        AlbumsPane.tapRow(app, move.requireView().findViewById(R.id.recyclerView), "Garden Walk")
        AlbumsPane.menu(app, R.id.action_save)
        // The wait counts album_media records now in album 3. The assertion expects media 1 and 2,
        // in that order, both with class_id 2, the class of Garden Walk.
        RunningApp.await { app.server.held("album_media").filter { it["album_id"].asString == "3" }.size == 2 }
        assertEquals(listOf("1" to "2", "2" to "2"), app.server.held("album_media").filter { it["album_id"].asString == "3" }
            .map { it["id"].asString to it["class_id"].asString })
        // The confirmation names the album the media went to.
        RunningApp.await { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message } == "The selected media were moved to Garden Walk." }
    }
}
