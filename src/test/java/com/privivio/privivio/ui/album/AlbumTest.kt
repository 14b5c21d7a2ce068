/*
 * Opens an album through AlbumsPane in the running app, then checks its header, paging, stars,
 * fave all, selection and deletion, both on screen and in what the test server then holds. Each
 * test first edits the server's album media with change and only then opens the album, so the
 * first load already sees the edit. media reads one held record back by id.
 */
package com.privivio.privivio.ui.album

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.MediaDto
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.albums.AlbumsPane
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.held
import standin.server.change

/** An album opened from its card: header and pages, stars, fave all, select and delete. */
@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    private val app = RunningApp()

    @After
    fun tearDown() = AlbumsPane.close(app)

    private fun media(id: String) = app.server.held("album_media").first { it["id"].asString == id }

    @Test
    fun opensWithItsHeaderAndPagesThroughItsMedia() {
        // 25 notes more in Sports Day: two pages of 20.
        val note = media("3")
        // Adds 25 copies of note "3" to album "1", with ids 101 to 125; together with the album's
        // own two media that makes the 27 counted below.
        app.server.change("album_media") { media ->
            for (i in 1..25) media.add(note.deepCopy().apply {
                addProperty("id", "${100 + i}"); addProperty("album_id", "1"); addProperty("caption", "Note $i")
            })
        }
        val album = AlbumsPane.openAlbum(app, "Sports Day")
        val texts = AlbumsPane.texts(app)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sports Day", "Races on the field", "Nursery 1")))
        val list = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Carol likes both media and David one: the header counts two parents.
        assertEquals(app.main.resources.getQuantityString(R.plurals.parent_quantity, 2, 2),
            AlbumsPane.row(list, 0).findViewById<android.widget.TextView>(R.id.buttonLike).text.toString())
        // Row 0 is the header, so more than 20 rows means the first page of 20 media is shown.
        RunningApp.await { list.adapter!!.itemCount > 20 }
        // Scrolling to the last row loads the second page, which holds the remaining 7 media.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        RunningApp.await { album.mediaAdapter.items.count { it is MediaDto } == 27 }
    }

    @Test
    fun starsFavesSelectsAndDeletesMedia() {
        // Adds a note with id 100 to album "1"; it is the only media of that album left after the
        // delete below.
        app.server.change("album_media") { it.add(media("3").deepCopy().apply {
            addProperty("id", "100"); addProperty("album_id", "1"); addProperty("caption", "Cake time")
        }) }
        val album = AlbumsPane.openAlbum(app, "Sports Day")
        val list = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // The first media's star.
        AlbumsPane.row(list, 1).findViewById<android.view.View>(R.id.imageButtonStartFavorite).performClick()
        // Row 1 is the first media because row 0 is the header; tapping its star marks media "1"
        // as favourite on the server.
        RunningApp.await { media("1")["is_favorite"].asBoolean }

        AlbumsPane.tap(app, app.main.getString(R.string.fave_all))
        RunningApp.await { app.server.held("albums").first { it["id"].asString == "1" }["all_favorite"]?.asBoolean == true }

        AlbumsPane.menu(app, R.id.action_edit)
        AlbumsPane.tap(app, app.main.getString(R.string.delete))
        // In edit mode, a delete with nothing selected is refused with this message.
        val refused = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(app.main.getString(R.string.please_select_at_least_one_media), shadowOf(refused).message)
        refused.dismiss()

        // The photo and the video.
        val rows = album.mediaAdapter.items.withIndex().filter { (it.value as? MediaDto)?.media?.isNote() == false }.map { it.index }
        rows.forEach { AlbumsPane.row(list, it).performClick() }
        AlbumsPane.tap(app, app.main.getString(R.string.delete))
        // After the delete, the server's album "1" holds only the added note.
        RunningApp.await { app.server.held("album_media").filter { it["album_id"].asString == "1" }.map { it["id"].asString } == listOf("100") }
        RunningApp.await { (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.let { shadowOf(it).message } == app.main.getString(R.string.selected_medias_are_deleted) }
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog about the deleted media leaves the list with only the note's
        // caption.
        RunningApp.await { album.mediaAdapter.items.filterIsInstance<MediaDto>().map { it.media.caption } == listOf("Cake time") }
    }
}
