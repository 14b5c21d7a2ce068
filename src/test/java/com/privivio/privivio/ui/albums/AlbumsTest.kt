package com.privivio.privivio.ui.albums

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.change
import standin.server.held

/** The Journey tab's Albums pane: the selected year's albums by class, search, pull to refresh. */
@RunWith(RobolectricTestRunner::class)
class AlbumsTest {
    private val app = RunningApp()

    @After
    fun tearDown() = AlbumsPane.close(app)

    @Test
    fun listsTheYearsAlbumsByClassSearchesAndRefreshes() {
        val pane = AlbumsPane.open(app)
        val shown = { RunningApp.texts(pane).filter { it in TITLES } }
        assertEquals(listOf("Nursery 1", "Sports Day", "Art Week", "Kindergarten 1", "Garden Walk"), shown())

        val search = pane.findViewById<EditText>(R.id.textInputSearch)
        search.setText("art")
        RunningApp.idle()
        assertEquals(listOf("Nursery 1", "Art Week", "Kindergarten 1"), shown())
        search.setText("WALK")
        RunningApp.idle()
        assertEquals(listOf("Nursery 1", "Kindergarten 1", "Garden Walk"), shown())
        search.setText("")

        // Another teacher adds an album; pulling the list down shows it.
        val album = app.server.held("albums").first().deepCopy()
        album.addProperty("id", "99")
        album.addProperty("title", "Music Day")
        app.server.change("albums") { it.add(album) }
        pull(pane.findViewById(R.id.swipeRefreshLayout))
        RunningApp.await { "Music Day" in RunningApp.texts(pane) }
    }

    private fun pull(view: View) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in 20..1000 step 20) view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000f, 0))
        // The pull starts the spinner; its animation's end hands the refresh on, but Robolectric
        // draws no frames to end it, so the layout's listener is called as that end would.
        val layout = view as SwipeRefreshLayout
        check(layout.isRefreshing)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        RunningApp.idle()
    }

    companion object {
        val TITLES = setOf("Nursery 1", "Kindergarten 1", "Sports Day", "Art Week", "Garden Walk", "Picnic")
    }
}
