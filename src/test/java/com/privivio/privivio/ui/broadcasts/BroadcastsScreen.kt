package com.privivio.privivio.ui.broadcasts

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.broadcasts.BroadcastsFragment
import com.google.android.material.tabs.TabLayout
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.communications.CommunicationsFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The broadcast screens as a user reaches and works them, on the running app. */
class BroadcastsScreen(val app: RunningApp) {
    /** Bottom navigation's Communications, then its Broadcasts tab; waits for the rows (one showing [shown]). */
    fun openList(shown: String = "Sports day"): BroadcastsFragment {
        app.main.findViewById<View>(R.id.communicationsFragment).performClick()
        RunningApp.idle()
        val communications = app.open(CommunicationsFragment::class.java)
        tab(communications, 1)
        var list: BroadcastsFragment? = null
        RunningApp.await {
            list = communications.childFragmentManager.fragments.filterIsInstance<BroadcastsFragment>()
                .firstOrNull { it.view?.let { view -> view.width > 0 && find(view, shown) != null } == true }
            list != null
        }
        return list!!
    }

    /** Taps the screen's tab; the pager scrolls to its page. */
    fun tab(screen: Fragment, index: Int) {
        screen.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(index)!!.view.performClick()
        val pager = pager(screen.requireView())!!
        RunningApp.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            pager.currentItem == index && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE
        }
    }

    private fun pager(view: View): ViewPager2? = view as? ViewPager2
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pager(group.getChildAt(it)) } }

    /** The list row (its surface, which opens the detail) that shows the text, scrolled to. */
    fun row(list: Fragment, text: String): View {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var view: View? = null
        RunningApp.await {
            view = find(list.requireView(), text)
            if (view == null) if (rows.canScrollVertically(1)) rows.scrollBy(0, rows.height / 2) else rows.scrollToPosition(0)
            view != null
        }
        while (view!!.id != R.id.root) view = view!!.parent as View
        return view!!
    }

    /** Taps a toolbar item the screen shows. */
    fun menu(id: Int) {
        RunningApp.await { app.main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)?.let { it.isVisible && it.isEnabled } == true }
        app.main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        RunningApp.idle()
    }

    /** Answers OK in the dialog the app shows (a platform or an appcompat one). */
    fun confirm() {
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> throw AssertionError("no dialog: $dialog")
        }
        RunningApp.idle()
    }

    /** Picks the date in the date picker the app opened, and confirms it. */
    fun pickDate(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RunningApp.idle()
    }

    /** Taps the shown row or button with that text under the root (a sheet or a dialog). */
    fun tapIn(root: View, text: String) {
        var view: View? = null
        RunningApp.await { view = find(root, text); view != null }
        view!!.performClick()
        RunningApp.idle()
    }

    fun texts(screen: Fragment): List<String> = RunningApp.texts(screen.requireView())

    companion object {
        /** Whether a time the stand-in stamped ("yyyy-MM-dd HH:mm:ss") is now in the school's +08:00, as the app reads it. */
        fun schoolNow(time: String) = Duration.between(java.time.LocalDateTime.parse(time.replace(' ', 'T')),
            java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(8))).abs() < Duration.ofMinutes(1)

        fun find(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
    }
}
