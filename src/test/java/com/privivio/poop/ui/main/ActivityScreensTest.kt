/*
 * Drives the running app's Activities hub through taps, scrolls and dialogs, and checks what its
 * pages show and what the test server then holds. Each test signs in through RunningApp, opens the
 * hub with openHub, selects a tab with page, and reaches rows with tapRow or tapInList. listTexts
 * and shows poll through RunningApp.await, because the app loads its data off the main thread.
 * held and allHeld read the server's activities back, so a test can confirm that a change reached
 * it. The shared app is closed after each test.
 */
package com.privivio.poop.ui.main

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.privivio.poop.ui.activity.ActivityDetailFragment
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.change
import standin.server.held

/** The Activities tab's pages (Timeline, Now, Table) and the screens they open, as a teacher uses them. */
@RunWith(RobolectricTestRunner::class)
class ActivityScreensTest {
    /**
     * Constructing it starts the server and signs in, so every test begins on the main screen with
     * the school year already loaded.
     */
    private val app = RunningApp()
    /**
     * Set only by openHub; page and several tests read it, so openHub has to run before them.
     */
    private lateinit var hub: PoopFragment

    /**
     * Closes the started screens and stops the server, so a load left in flight cannot reach a
     * later test.
     */
    @After
    fun tearDown() = app.close()

    private fun openHub() {
        // Clicks the bottom-navigation item for the hub; open then waits until the hub is the
        // navigation's current screen and has a nonzero size.
        app.main.findViewById<View>(R.id.poopFragment).performClick()
        RunningApp.idle()
        hub = app.open(PoopFragment::class.java)
    }

    /** Selects the hub's tab at [position] as a tap on it does, and hands back that page. */
    private fun page(position: Int): Fragment {
        // ViewPager2's FragmentStateAdapter tags each page fragment with "f" plus its item id, so
        // the lookup relies on ids equal to positions, for example tab 2 under "f2". The looper
        // must idle after the tap before that page exists.
        hub.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.view.performClick()
        RunningApp.idle()
        return hub.childFragmentManager.findFragmentByTag("f$position")!!
    }

    /** Waits for a shown text under [root] and taps the row (or button) that holds it. */
    private fun tapRow(root: View, text: String) {
        var found: View? = null
        // Polls until the text appears, because rows fill in after asynchronous loads; find
        // returns the first visible exact match in depth-first order.
        RunningApp.await { found = find(root, text); found != null }
        var view: View = found!!
        // The match is usually a label inside a row, so this climbs to the nearest ancestor that
        // is clickable or has a listener; if there is none, it stops at the topmost View ancestor
        // and clicks that.
        while (!view.hasOnClickListeners() && !view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        RunningApp.idle()
    }

    /**
     * Depth-first search that skips every hidden subtree and compares the whole text, so a label
     * that only contains the text does not match.
     */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Passes once every given text is visible somewhere under the fragment's view, in any order.
     */
    private fun shows(fragment: Fragment, vararg texts: String) =
        RunningApp.await { RunningApp.texts(fragment.requireView()).containsAll(texts.toList()) }

    /** The activity the stand-in server holds under [id]. */
    private fun held(id: String): JsonObject = allHeld().first { it["id"].asString == id }

    /** Scrolls the page's list, row by row from the top, until [text] shows, and taps its row. */
    private fun tapInList(page: Fragment, text: String) {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView only has views for rows it has bound, so each pass brings every position
        // to the top in turn and searches after each one, stopping at the first hit; await repeats
        // the whole pass until the text shows.
        RunningApp.await {
            (0 until list.adapter!!.itemCount).any {
                (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(it, 0)
                RunningApp.idle()
                find(list, text) != null
            }
        }
        // After the last scroll the matching row is still bound, so tapRow finds it at once.
        tapRow(list, text)
    }

    /** Scrolls the page's list to its end, as a finger does, so the next page loads. */
    private fun scrollToEnd(page: Fragment) {
        // The distance lies far beyond the bound rows and is meant to land on the last row, so
        // that the page starts loading its next page.
        page.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 100_000)
        RunningApp.idle()
    }

    private fun listTexts(page: Fragment): List<String> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Brings each position to the top and reads that row's texts, so rows that were off screen
        // are included. A position without a bound holder adds nothing, and a text shown in two
        // rows appears twice.
        return (0 until list.adapter!!.itemCount).flatMap {
            (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(it, 0)
            RunningApp.idle()
            list.findViewHolderForAdapterPosition(it)?.let { row -> RunningApp.texts(row.itemView) }.orEmpty()
        }
    }

    @Test
    fun timelineShowsTheClassDaysAndItsExecutorFilterNarrowsThem() {
        openHub()
        val timeline = page(0)
        // Both date headings and entries from each day must show; containsAll does not check their
        // order.
        RunningApp.await { listTexts(timeline).containsAll(listOf(today(), "Fell asleep quickly", "Finished the bottle", "Medical instruction", yesterday(), "Porridge")) }
        // Family and School are choices shown inside the list itself. Picking Family leaves
        // entries such as Pee and drops the school's entries.
        tapInList(timeline, "Family")
        RunningApp.await { listTexts(timeline).let { "Pee" in it && "Fell asleep quickly" !in it && "Porridge" !in it } }
        // from Family to School: the school's activities, without a pull
        tapInList(timeline, "School")
        RunningApp.await { listTexts(timeline).let { "Fell asleep quickly" in it && "Pee" !in it } }
    }

    /** The choices the class filter (a spinner in the page's list) offers when tapped. */
    private fun classChoices(page: Fragment): android.widget.ListView {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        RunningApp.idle()
        // The spinner sits in the list's first row, so the list is scrolled to the top first;
        // findViewById on the list only searches rows that are bound.
        list.findViewById<View>(R.id.spinnerFilterClassroom).performClick()
        RunningApp.idle()
        // The popup's content is either the ListView itself or a container whose first child is
        // the ListView, and both shapes are accepted.
        return org.robolectric.Shadows.shadowOf(app.main.application).latestPopupWindow.contentView.let {
            it as? android.widget.ListView ?: (it as ViewGroup).getChildAt(0) as android.widget.ListView
        }
    }

    @Test
    fun aYearWithOneClassFiltersTheTimelineByItOrAllClasses() {
        val years = app.main.findViewById<com.skydoves.powerspinner.PowerSpinnerView>(R.id.powerSpinnerYears)
        // Waits until the drawer shows the current year before the year list is opened.
        RunningApp.await { years.text.toString() == "Academic year 25/26" }
        years.performClick()
        // The year list is a RecyclerView inside the latest popup; scrolling to its last position
        // binds that row so tap can find the earlier year.
        val list = org.robolectric.Shadows.shadowOf(app.main.application).latestPopupWindow.contentView as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.tap("Academic year 24/25", list)
        // The hub is opened only after the year has changed, so its first load is for that year.
        openHub()
        val timeline = page(0)
        RunningApp.await { "All classes" in listTexts(timeline) }
        val choices = classChoices(timeline)
        // In that year the class filter offers exactly two choices: all classes and one class.
        assertEquals(listOf("All classes", "Playgroup"), (0 until choices.count).map { choices.getItemAtPosition(it).toString() })
        // Dismissed so that the next popup the years spinner opens becomes the latest one.
        org.robolectric.Shadows.shadowOf(app.main.application).latestPopupWindow.dismiss()
        // Back in this year, the timeline shows this year's activities again.
        years.performClick()
        // Choosing the current year again must refresh the timeline page already open, without the
        // page being reopened.
        app.tap("Academic year 25/26", org.robolectric.Shadows.shadowOf(app.main.application).latestPopupWindow.contentView)
        RunningApp.await { listTexts(timeline).contains("Fell asleep quickly") }
    }

    @Test
    fun aYearWhoseSchoolsCannotBeReadSaysSo() {
        openHub()
        val years = app.main.findViewById<com.skydoves.powerspinner.PowerSpinnerView>(R.id.powerSpinnerYears)
        RunningApp.await { years.text.toString() == "Academic year 25/26" }
        // the schools now answer a year no client can read
        app.server.change("schools") { schools -> schools.forEach { it.asJsonObject.addProperty("current_year", "soon") } }
        years.performClick()
        val list = org.robolectric.Shadows.shadowOf(app.main.application).latestPopupWindow.contentView as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.tap("Academic year 24/25", list)
        // The failure surfaces as a toast with exactly this text; the wait ends only once that is
        // the latest toast.
        RunningApp.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Failed to parse http response" }
    }

    /**
     * Formats a date as the timeline headings show it: the day without a leading zero, the full
     * month name in the default locale and a four-digit year.
     */
    private fun today() = java.text.SimpleDateFormat("d MMMM yyyy").format(java.util.Date())
    /**
     * 86,400,000 ms is 24 hours back from now.
     */
    private fun yesterday() = java.text.SimpleDateFormat("d MMMM yyyy").format(java.util.Date(System.currentTimeMillis() - 86_400_000L))

    @Test
    fun theDetailsPinSwitchPinsAMedicalInstructionAtTheTopOfTheTimeline() {
        openHub()
        tapInList(page(0), "Medical instruction")
        val detail = app.open(ActivityDetailFragment::class.java)
        var pin: View? = null
        // The pin switch may only show once the detail has loaded, so the test waits until it is
        // shown before clicking it.
        RunningApp.await { pin = detail.requireView().findViewById(R.id.toggleButtonShowOnTopOfTimeline); pin?.isShown == true }
        pin!!.performClick()
        // The success toast appears once the server has accepted the pin; the held activity "5"
        // then has pinned set to true.
        RunningApp.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.main.getString(R.string.activity_pinned_successful) }
        assertTrue(held("5")["pinned"].asBoolean)
        // Back returns to the hub.
        app.main.onBackPressed()
        RunningApp.idle()
        // pinned activities come first, alone, when the timeline loads (the tab opened again);
        // the class days follow on the next page
        app.main.findViewById<View>(R.id.journeyFragment).performClick()
        RunningApp.idle()
        openHub()
        val timeline = page(0)
        RunningApp.await { listTexts(timeline).let { "Medical instruction" in it && "Fell asleep quickly" !in it } }
        scrollToEnd(timeline)
        RunningApp.await { "Fell asleep quickly" in listTexts(timeline) }
    }

    @Test
    fun theWakeTimeOfASleepEndsItOnTheServer() {
        openHub()
        val timeline = page(0)
        // Tapping a sleep's wake button opens a date picker and then a time picker, in that order.
        tapInList(timeline, "Wake time")
        val date = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // Accepting the date picker unchanged keeps today's date.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RunningApp.idle()
        val time = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        time.updateTime(14, 45)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Until the server receives the end, activity "1" has either no endTime or a JSON null
        // there, and both keep the wait going.
        RunningApp.await { held("1")["endTime"]?.isJsonNull == false }
        // The stored value must start with today's ISO date followed by T14:45; the first argument
        // is the failure message, so a mismatch prints the stored value.
        assertTrue(held("1")["endTime"].asString, held("1")["endTime"].asString.startsWith(java.time.LocalDate.now().toString() + "T14:45"))
    }

    @Test
    fun nowOpensTheDetailWhichMarksTheActivityViewed() {
        openHub()
        // Page 1 is the Now tab.
        val now = page(1)
        tapRow(now.requireView(), "Fell asleep quickly")
        val detail = app.open(ActivityDetailFragment::class.java)
        shows(detail, "Emma Ng", "Fell asleep quickly")
        // Opening the detail makes the server record a viewed mark on activity "1"; only its
        // presence is checked, not its value.
        RunningApp.await { held("1").has("viewed") }
        // the child's history, from the students of the activity
        tapRow(detail.requireView(), "Emma Ng")
        // The student row in the detail leads to that child's history screen, which must list the
        // child together with the same entry.
        val history = app.open(com.privivio.poop.ui.student.StudentDetailFragment::class.java)
        RunningApp.await { listTexts(history).containsAll(listOf("Emma Ng", "Fell asleep quickly")) }
    }

    @Test
    fun nowsClassFilterNarrowsToOneClass() {
        openHub()
        val now = page(1)
        // Rows from both classes must show before the filter is used.
        RunningApp.await { listTexts(now).containsAll(listOf("Nursery 1", "Fell asleep quickly", "Kindergarten 1", "Grace Goh")) }
        // the timeline's wake button does nothing here, so the rows don't show it
        assertTrue("Wake time" !in listTexts(now))
        val choices = classChoices(now)
        val row = (0 until choices.count).first { choices.getItemAtPosition(it).toString() == "Kindergarten 1" }
        // performItemClick runs the ListView's item listener as a tap would; afterwards only the
        // chosen class's rows remain.
        choices.performItemClick(choices.getChildAt(row), row, choices.getItemIdAtPosition(row))
        RunningApp.await { listTexts(now).let { "Grace Goh" in it && "Fell asleep quickly" !in it } }
    }

    @Test
    fun tableShowsTheDayOfOneClassAndThePreviousDay() {
        openHub()
        val table = page(2)
        // Each entry shows as a single text that starts with its time, type and details, for
        // example "12:30 Nap: Fell asleep quickly".
        RunningApp.await { RunningApp.texts(table.requireView()).any { it.startsWith("12:30 Nap: Fell asleep quickly") } }
        assertTrue(RunningApp.texts(table.requireView()).containsAll(listOf("Nursery 1", "Rest", "Feed", "Emma Ng", "No activities")))
        // The left caret moves the table back one day; that day shows the porridge entry and none
        // of today's entries.
        table.requireView().findViewById<View>(R.id.imageViewCaretLeft).performClick()
        RunningApp.await { RunningApp.texts(table.requireView()).any { it.contains("11:00 Solid: Porridge") } }
        assertTrue(RunningApp.texts(table.requireView()).none { it.contains("Fell asleep quickly") })
    }

    /** The activities the stand-in server holds. */
    private fun allHeld(): List<JsonObject> = app.server.held("activities")

    /**
     * Clicks the edit menu item through the activity's shadow, then waits until the create form is
     * the current screen. Call it while a detail is shown.
     */
    private fun editFromTheDetail(): com.privivio.poop.ui.create.CreateActivityFragment {
        org.robolectric.Shadows.shadowOf(app.main).clickMenuItem(R.id.action_edit)
        RunningApp.idle()
        return app.open(com.privivio.poop.ui.create.CreateActivityFragment::class.java)
    }

    @Test
    fun aSchoolActivityIsEditedAndThenDeletedFromItsDetail() {
        openHub()
        // Opens the detail from the matching row on the Now page.
        tapRow(page(1).requireView(), "Fell asleep quickly")
        shows(app.open(ActivityDetailFragment::class.java), "Fell asleep quickly")
        var form = editFromTheDetail()
        val note = form.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var field: android.widget.EditText? = null
        RunningApp.await {
            // The form is a RecyclerView as well, so its positions are brought to the top one by
            // one until an EditText holding the current details is bound.
            field = (0 until note.adapter!!.itemCount).firstNotNullOfOrNull {
                (note.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(it, 0)
                RunningApp.idle()
                (find(note, "Fell asleep quickly") as? android.widget.EditText)
            }
            field != null
        }
        // Replacing the text and saving must store the new details on activity "1".
        field!!.setText("Slept for an hour")
        form.requireView().findViewById<View>(R.id.buttonSave).performClick()
        RunningApp.await { held("1")["details"].asString == "Slept for an hour" }
        // Saving returns to the detail, which then also shows an Edited by line.
        val detail = app.open(ActivityDetailFragment::class.java)
        RunningApp.await { listTexts(detail).containsAll(listOf("Slept for an hour", "Edited by")) }
        form = editFromTheDetail()
        // The delete entry is a row in the form's list, so it is reached by scrolling.
        tapRowIn(form, "Delete this activity")
        val confirm = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Confirming the alert removes activity "1" from the server.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RunningApp.await { allHeld().none { it["id"].asString == "1" } }
        // Waits until the hub is the current screen again after the delete.
        app.open(PoopFragment::class.java)
    }

    private fun tapRowIn(page: Fragment, text: String) = tapInList(page, text)
}
