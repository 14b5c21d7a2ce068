/*
 * Opens a media of the Sports Day album in the timeline album (BriroRelFragment), then in the
 * full-screen viewer. One test covers downloading a photo into the public Pictures folder,
 * including a second download after the server has lost the file. The other covers playing the
 * seeded video through Robolectric's shadow media player. The private view helper is the path both
 * tests share; they differ only in the row position and the checks that follow.
 */
package com.privivio.privivio.ui.brirorel

import android.media.MediaPlayer
import android.os.Environment
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.privivio.common.ui.MediaFullscreenActivity
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.albums.AlbumsPane
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import standin.server.change
import java.net.URL

/** A media of an album opened in the timeline album, then in the full-screen viewer. */
@RunWith(RobolectricTestRunner::class)
class TimelineAlbumTest {
    private val app = RunningApp()

    @After
    fun tearDown() = AlbumsPane.close(app)

    /** Taps the album's media row at [position], then the media in the timeline album it opens. */
    private fun view(position: Int): MediaFullscreenActivity {
        val album = AlbumsPane.openAlbum(app, "Sports Day")
        val list = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AlbumsPane.row(list, position).performClick()
        RunningApp.idle()
        // The row click is expected to open BriroRelFragment; app.open returns it once shown, and
        // its RecyclerView is the timeline.
        val timeline = app.open(BriroRelFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The item that edits this media reads Edit, not the album's Select.
        RunningApp.await { app.main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_edit)?.title == "Edit" }
        // The timeline must show exactly one child, the tapped media; clicking its image starts
        // the viewer as the next activity.
        RunningApp.await { timeline.childCount == 1 }
        timeline.getChildAt(0).findViewById<View>(R.id.imageViewMedia).performClick()
        return RunningApp.next(app.main) as MediaFullscreenActivity
    }

    @Test
    fun aPhotoDownloadsIntoPictures() {
        // Position 1 is the row this test expects to hold the photo race.jpg.
        val viewer = view(1)
        viewer.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_download, 0)
        RunningApp.await { ShadowToast.getTextOfLatestToast() == viewer.getString(R.string.download_successful) }
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).walk().single { it.name == "race.jpg" }
        // The saved picture must match, byte for byte, what the server serves at the media's
        // upload path.
        assertArrayEquals(URL(app.server.url() + "/upload/medias/cache/race.jpg").readBytes(), file.readBytes())
        // Once the server no longer holds the file, its error is shown and the saved picture stays alone.
        val saved = file.readBytes()
        // With the media_files entry gone, the next download is expected to fail with HTTP 404 as
        // its toast text.
        app.server.change("media_files") { files -> files.remove(files.first { it.asJsonObject["path"].asString == "medias/cache/race.jpg" }) }
        // The reset makes the wait below see only this download's toast, not the earlier success
        // message.
        ShadowToast.reset()
        viewer.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_download, 0)
        RunningApp.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("HTTP 404", ShadowToast.getTextOfLatestToast())
        // No second or partial file may appear beside race.jpg, and its bytes must stay those of
        // the first download.
        assertEquals(listOf("race.jpg"), file.parentFile!!.list()!!.toList())
        assertArrayEquals(saved, file.readBytes())
    }

    @Test
    fun theSeededVideoPlays() {
        val sources = mutableListOf<DataSource>()
        // Records every data source a player is given and reports each as 5000 ms long with no
        // preparation delay, so the shadow player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource -> sources.add(source); ShadowMediaPlayer.MediaInfo(5000, 0) }
        val players = mutableListOf<MediaPlayer>()
        // Players are collected as they are created so the wait can tell whether any of them has
        // started playing.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        view(2)
        RunningApp.await { players.any { it.isPlaying } }
        // Exactly one source may have been opened: the seeded video's upload URL.
        assertEquals(listOf(DataSource.toDataSource(app.server.url() + "/upload/medias/video/relay.mp4")), sources)
    }
}
