package com.privivio.privivio.ui.albums

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.album.AlbumFragment
import com.privivio.privivio.ui.journey.JourneyFragment

/** The album tests' ways through the app: the Journey tab's Albums pane, its cards, the menu. */
object AlbumsPane {
    /** Shows the Journey tab's Albums pane and waits for the albums of the selected year. */
    fun open(app: RunningApp): View {
        app.main.findViewById<TabLayout>(R.id.tabLayoutJourney).getTabAt(1)!!.select()
        val pane = app.main.findViewById<View>(R.id.albumsFragment)
        RunningApp.await { "Sports Day" in RunningApp.texts(pane) }
        return pane
    }

    /** Taps the view that shows [text] where a finger would land: its nearest clickable parent. */
    fun tap(app: RunningApp, text: String, root: View = app.main.window.decorView) {
        var view: View? = null
        RunningApp.await { view = find(root, text); view != null }
        while (!view!!.isClickable) view = view!!.parent as View
        view!!.performClick()
        RunningApp.idle()
    }

    /** The list's row at that position, scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        RunningApp.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Scrolls the list to the row that shows [text] and taps it there. */
    fun tapRow(app: RunningApp, list: RecyclerView, text: String) {
        var row: View? = null
        RunningApp.await {
            row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                RunningApp.idle()
                list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { text in RunningApp.texts(it) }
            }
            row != null
        }
        tap(app, text, row!!)
    }

    /** Opens the album from its card and waits for its first page. */
    fun openAlbum(app: RunningApp, title: String): AlbumFragment {
        tap(app, title, open(app))
        val album = app.open(AlbumFragment::class.java)
        RunningApp.await { album.mediaAdapter.items.size > 1 && !album.mediaAdapter.isLoading }
        return album
    }

    /** Taps the activity menu's item (Select, Select all, ...) when the screen shows it. */
    fun menu(app: RunningApp, id: Int) {
        RunningApp.idle()
        val menu = app.main.findViewById<Toolbar>(R.id.toolbar).menu
        check(menu.findItem(id).isVisible) { "${menu.findItem(id).title} is not shown" }
        // a person taps it once it is enabled (Upload waits for the media to upload)
        RunningApp.await { menu.findItem(id).isEnabled }
        menu.performIdentifierAction(id, 0)
        RunningApp.idle()
    }

    /** Stops the run. The Journey tab's pick is a static the next run would inherit: back to the timeline. */
    fun close(app: RunningApp) {
        app.close()
        JourneyFragment.isTimelineVisible = true
    }

    fun texts(app: RunningApp): List<String> = RunningApp.texts(app.screen()!!.requireView())

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
