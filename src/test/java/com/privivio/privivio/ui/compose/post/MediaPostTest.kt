/*
 * Publishes both gallery photos into the Sports Day album from the floating menu's New photo
 * video. On the way it adds two learning areas, two tagged children, a publish date and an
 * activity date. It then checks both new album_media records on app.server and the news timeline
 * card. row() finds a compose row by its view class and tapRow finds a list row by its text. Both
 * scroll half a list height per pass and wrap to the top, because only laid-out rows can be found.
 * back() returns to compose after each sub-screen.
 */
package com.privivio.privivio.ui.compose.post

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compose.handlers.ComposeAdapter
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.compose.ComposeFragment
import com.privivio.privivio.ui.compose.Gallery
import com.privivio.privivio.ui.broadcasts.BroadcastsScreen
import com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumFragment
import com.privivio.privivio.ui.compose.elnolor.ElnoLorFragment
import com.privivio.privivio.ui.compose.selbetra.SelbeTraFragment
import com.privivio.privivio.ui.journey.JourneyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.util.Locale
import standin.server.held

/** The floating menu's New photo video: two photos published into an album. */
@RunWith(RobolectricTestRunner::class)
class MediaPostTest {
    private val app = RunningApp()
    private val screen = BroadcastsScreen(app)

    @After
    fun tearDown() = app.close()

    private fun tapRow(root: View, text: String) {
        var view: View? = null
        val rows = root.findViewById<RecyclerView>(R.id.recyclerView)
        RunningApp.await {
            view = BroadcastsScreen.find(root, text)
            // Each failed pass scrolls down half the list's height, and at the end jumps to
            // position 0, so the search cycles until the wait ends; with no list under root it
            // only waits.
            if (view == null && rows != null) { if (rows.canScrollVertically(1)) rows.scrollBy(0, rows.height / 2) else rows.scrollToPosition(0) }
            view != null
        }
        // Climbs from the text to the RecyclerView's direct child, the row, which takes the click.
        while ((view!!.parent as View) !is RecyclerView) view = view!!.parent as View
        view!!.performClick()
        RunningApp.idle()
    }

    @Test
    fun twoPhotosArePublishedIntoAnAlbum() {
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        app.main.findViewById<View>(R.id.rfab).performClick()
        RunningApp.idle()
        app.tap("New photo video")
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Items 0 and 1 select both Gallery rows before the picker is confirmed.
        picker.listView.performItemClick(picker.listView, 0, 0)
        picker.listView.performItemClick(picker.listView, 1, 1)
        screen.confirm()
        // Back from the picker, the app goes on to the albums.
        app.leaveAndReturn()
        val albums = app.open(AddToAlbumFragment::class.java)
        // Sports Day is the album the new records must carry, album_id 1.
        tapRow(albums.requireView(), "Sports Day")
        screen.menu(R.id.action_next)
        val compose = app.open(ComposeFragment::class.java)

        // Numeracy and Motor skills, picked here, come back on each record as learning areas 2 and
        // 3.
        row(compose, ComposeAdapter.ElnoLorView::class.java).findViewById<View>(R.id.buttonElnoLorAdd).performClick()
        RunningApp.idle()
        val areas = app.open(ElnoLorFragment::class.java)
        tapRow(areas.requireView(), "Numeracy")
        tapRow(areas.requireView(), "Motor skills")
        back(compose)

        // The two tagged children come back on each record as users 301 and 302.
        row(compose, ComposeAdapter.TaggedStudentsView::class.java).findViewById<View>(R.id.buttonStudentsAdd).performClick()
        RunningApp.idle()
        val tags = app.open(SelbeTraFragment::class.java)
        tapRow(tags.requireView(), "Emma Ng")
        tapRow(tags.requireView(), "Felix Goh")
        back(compose)

        // The publish date, then the activity date: a date and a time each.
        row(compose, ComposeAdapter.SetMediaDateView::class.java).findViewById<View>(R.id.constraintLayoutSetDate).performClick()
        RunningApp.idle()
        // December 1, 2026 becomes media_date and November 28, 2026 becomes content_date; confirm
        // closes each picker.
        screen.pickDate(2026, 12, 1)
        screen.confirm()
        row(compose, ComposeAdapter.SetContentDateView::class.java).findViewById<View>(R.id.constraintLayoutSetDate).performClick()
        RunningApp.idle()
        screen.pickDate(2026, 11, 28)
        screen.confirm()

        // Counting first lets the wait look for exactly two new records, whatever was held before.
        val before = app.server.held("album_media").size
        screen.menu(R.id.action_upload)
        RunningApp.await { app.server.held("album_media").size == before + 2 }
        // The new records are taken to be the last two held.
        val posted = app.server.held("album_media").takeLast(2)
        for (media in posted) {
            assertEquals("1", media.get("album_id").asString)
            assertTrue(media.get("created").asString, BroadcastsScreen.schoolNow(media.get("created").asString))
            assertTrue(media.get("media_date").asString.startsWith("2026-12-01"))
            assertTrue(media.get("content_date").asString.startsWith("2026-11-28"))
            // Chosen for the post, the learning areas and the tagged children are each photo's.
            assertEquals(listOf("2", "3"), media.getAsJsonArray("learning_areas").map { it.asString })
            assertEquals(listOf("301", "302"), media.getAsJsonArray("tagged").map { it.asJsonObject.get("user_id").asString })
            // The storage stand-in serves each uploaded (compressed) photo back at its own address.
            assertEquals(listOf<Byte>(-1, -40), URL(media.get("source").asString).readBytes().take(2))
        }
        // Two distinct sources show that each photo was stored at its own address.
        assertEquals(2, posted.map { it.get("source").asString }.toSet().size)
        // The app goes on to the news timeline, where the post shows first, dated the school's today, in its album.
        val timeline = app.open(JourneyFragment::class.java)
        // Today's date at a fixed UTC+8 offset rather than the JVM's zone, in the card's
        // US-English style, such as November 28, 2026.
        val today = java.time.LocalDate.now(java.time.ZoneOffset.ofHours(8)).format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
        val news = timeline.requireView().findViewById<RecyclerView>(R.id.epoxyNews)
        // The first card naming either album must be the Sports Day one and carry today, so an
        // older Art Week card shown first fails the wait.
        RunningApp.await {
            (0 until news.childCount).map { RunningApp.texts(news.getChildAt(it)) }.firstOrNull { "Sports Day" in it || "Art Week" in it }
                ?.containsAll(listOf("Sports Day", today)) == true
        }
        // Its card shows its own album's description.
        val card = (0 until news.childCount).map { news.getChildAt(it) }.first { RunningApp.texts(it).contains(today) }
        // The card carrying today's date must show Sports Day's own description.
        assertEquals("Races on the field", card.findViewById<TextView>(R.id.textViewAlbumDescription).text.toString())
    }

    /**
     * app.open confirms that compose is shown again before its rows are searched.
     */
    private fun back(compose: ComposeFragment) {
        app.main.onBackPressed()
        RunningApp.idle()
        app.open(ComposeFragment::class.java)
    }

    /** The post's row of that kind, scrolled to. */
    private fun <T : View> row(compose: ComposeFragment, type: Class<T>): T {
        var found: View? = null
        RunningApp.await {
            val rows = compose.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Matches on the row view's class, so each kind is found wherever it sits in the list.
            found = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { type.isInstance(it) }
            if (found == null) { if (rows.canScrollVertically(1)) rows.scrollBy(0, rows.height / 2) else rows.scrollToPosition(0) }
            found != null
        }
        // The cast gives callers that row's own type.
        return type.cast(found)
    }
}
