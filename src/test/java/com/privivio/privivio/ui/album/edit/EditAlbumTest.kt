/*
 * Drives the album Edit screen through the running app against the seeded server. It opens Sports
 * Day and checks that the form is prefilled, then tries to save an empty title. It then saves a
 * new title and description and checks them in three places: the server's albums record, the album
 * screen, and a second opening of the form.
 */
package com.privivio.privivio.ui.album.edit

import android.widget.EditText
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.album.AlbumFragment
import com.privivio.privivio.ui.albums.AlbumsPane
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.held

/** The album's Edit album: title and description saved, an empty title refused. */
@RunWith(RobolectricTestRunner::class)
class EditAlbumTest {
    private val app = RunningApp()

    /**
     * AlbumsPane.close stops the app and also sets JourneyFragment's static timeline pick back, so
     * the next test does not start on the Albums pane.
     */
    @After
    fun tearDown() = AlbumsPane.close(app)

    @Test
    fun editsTheTitleAndDescription() {
        AlbumsPane.openAlbum(app, "Sports Day")
        AlbumsPane.tap(app, app.main.getString(R.string.edit_album))
        val edit = app.open(EditAlbumDetailFragment::class.java).requireView()
        val title = edit.findViewById<EditText>(R.id.textInputEditTextAlbumTitle)
        assertEquals("Sports Day", title.text.toString())
        assertEquals("Races on the field", edit.findViewById<EditText>(R.id.textInputEditTextDescription).text.toString())

        // The empty title must be refused with this exact toast text; the checks further down
        // expect album 1 to change only through the second save.
        title.setText("")
        AlbumsPane.menu(app, R.id.action_save)
        assertEquals("Album title can't be empty", ShadowToast.getTextOfLatestToast())

        title.setText("Sports Week")
        edit.findViewById<EditText>(R.id.textInputEditTextDescription).setText("Relays and races")
        AlbumsPane.menu(app, R.id.action_save)
        // Saving completes off the test thread, so the wait polls album 1 on the server until its
        // title changes; only then is the description read, once.
        RunningApp.await { app.server.held("albums").first { it["id"].asString == "1" }["title"].asString == "Sports Week" }
        assertEquals("Relays and races", app.server.held("albums").first { it["id"].asString == "1" }["description"].asString)
        // The album screen is reopened so the wait below checks that the screen shows the saved
        // values, not the ones it loaded first.
        app.open(AlbumFragment::class.java)
        RunningApp.await { "Sports Week" in AlbumsPane.texts(app) && "Relays and races" in AlbumsPane.texts(app) }
        // Edited again, the album starts from what was saved.
        AlbumsPane.tap(app, app.main.getString(R.string.edit_album))
        val again = app.open(EditAlbumDetailFragment::class.java).requireView()
        assertEquals("Sports Week", again.findViewById<EditText>(R.id.textInputEditTextAlbumTitle).text.toString())
        assertEquals("Relays and races", again.findViewById<EditText>(R.id.textInputEditTextDescription).text.toString())
    }
}
