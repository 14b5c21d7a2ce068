/*
 * Drives the create-activity form through the running app's screens under Robolectric and checks
 * two things: the dialog that Save brings up, and the activity records the server holds, read
 * through held(). Each test opens the form, picks rows by their exact text, types into titled
 * inputs and saves. Counting held() before and after separates the records a test adds from those
 * already there. The helpers poll, scrolling and retrying until a view appears, instead of
 * assuming a layout.
 */
package com.privivio.poop.ui.create

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.privivio.poop.ui.main.PoopFragment
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.held

/** The create-activity form as a teacher fills it in, from the Activities tab's floating menu. */
@RunWith(RobolectricTestRunner::class)
class CreateActivityFormTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own running app, closed
     * again in tearDown.
     */
    private val app = RunningApp()
    /**
     * Set by openForm and set again after the device turns, because turning recreates the
     * fragment.
     */
    private lateinit var form: CreateActivityFragment

    @After
    fun tearDown() = app.close()

    /**
     * The steps a teacher takes: the Activities tab, the hub, the floating menu, then the
     * health_activity entry; the idle lets the tab switch settle before the hub is looked up.
     */
    private fun openForm() {
        app.main.findViewById<View>(R.id.poopFragment).performClick()
        RunningApp.idle()
        app.open(PoopFragment::class.java)
        app.main.findViewById<View>(R.id.rfab).performClick()
        app.tap(app.main.getString(R.string.health_activity))
        form = app.open(CreateActivityFragment::class.java)
    }

    private fun list() = form.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /** Scrolls the form until a shown view passes [test], and hands it back. */
    private fun <T : View> row(test: (View) -> T?): T {
        // Allows up to 30 seconds in all; rows that load late are found on a later pass, after the
        // 50 ms sleep.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // from the end up, each row at the top, so the rows after it show too
            for (i in list().adapter!!.itemCount - 1 downTo 0) {
                (list().layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                RunningApp.idle()
                // Returns from row on the first view that test accepts; the search runs after each
                // scroll because only rows on screen exist as views.
                search(list(), test)?.let { return it }
            }
            Thread.sleep(50)
        }
        throw AssertionError("not on the form: " + RunningApp.texts(list()))
    }

    /**
     * Depth first, parent before children; a view that is not VISIBLE hides its whole subtree.
     * test runs twice on a match, so it must give the same answer both times and change nothing.
     */
    private fun <T : View> search(view: View, test: (View) -> T?): T? = when {
        view.visibility != View.VISIBLE -> null
        test(view) != null -> test(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Each text must equal a row's whole text; the clicks go in order with idle between them, so a
     * choice such as Feed can bring in the rows the next text needs.
     */
    private fun pick(vararg texts: String) = texts.forEach { text ->
        row { v -> v.takeIf { it is TextView && it.text.toString() == text } }.performClick()
        RunningApp.idle()
    }

    /** Types into the input row titled [title] (the form titles its inputs by their kind). */
    private fun type(title: String, text: String) {
        // Matches the group whose textViewTitle reads title and returns that group's
        // editTextInput; setText fills the field directly.
        row { v ->
            (v as? ViewGroup)?.takeIf { (it.findViewById<TextView>(R.id.textViewTitle)?.text ?: "") == title }
                ?.findViewById<EditText>(R.id.editTextInput)
        }.setText(text)
        RunningApp.idle()
    }

    /**
     * Remembering the dialog shown before keeps a picker left over from earlier choices from
     * counting as the result; the method returns the success or error dialog, whichever Save
     * brings up.
     */
    private fun save(): Dialog {
        val before = ShadowDialog.getLatestDialog()
        form.requireView().findViewById<View>(R.id.buttonSave).performClick()
        RunningApp.await { ShadowDialog.getLatestDialog().let { it != null && it != before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps the row (or button) that shows [text] on the screen. */
    private fun tapRow(text: String) {
        var view: View? = null
        RunningApp.await { view = search(app.screen()!!.requireView()) { v -> v.takeIf { it is TextView && it.text.toString() == text } }; view != null }
        // A text view often has no listener of its own, so the click climbs to the nearest
        // ancestor that has one or is clickable, stopping at the top view.
        while (!view!!.hasOnClickListeners() && !view!!.isClickable && view!!.parent is View) view = view!!.parent as View
        view!!.performClick()
        RunningApp.idle()
    }

    /**
     * The window's decor view holds the title, message and buttons, so all of them can be checked.
     */
    private fun texts(dialog: Dialog) = RunningApp.texts(dialog.window!!.decorView)

    /** The activities the stand-in server holds. */
    private fun held(): List<JsonObject> = app.server.held("activities")

    /**
     * Date and time picker dialogs are AlertDialog subclasses, so the pickers in these tests go
     * through this helper too.
     */
    private fun button(dialog: Dialog, which: Int) {
        (dialog as android.app.AlertDialog).getButton(which).performClick()
        RunningApp.idle()
    }

    @Test
    fun aBottleFeedForTwoChildrenIsSavedAndCloseReturnsToTheHub() {
        openForm()
        val before = held().size
        // One class, two children, then the activity type, subtype and feed type; the assertion
        // below expects the records in the children's order.
        pick("Nursery 1", "Emma Ng", "Felix Goh", "Feed", "Bottle", "Formula")
        type("VOLUME", "120")
        val created = save()
        assertEquals(listOf("Activity created", "Create another activity", "Close", "Yes"), texts(created))
        val feeds = held().drop(before)
        assertEquals(listOf("301", "302"), feeds.map { it["studentId"].asString })
        // The volume typed as 120 is held as the number 120.0 with unit ML; comparing the JSON as
        // a string also fixes the key order.
        assertTrue(feeds.all { it["activitySubtype"].asString == "BOTTLE" && it["activityInfo"].toString() == """{"feedType":"FORMULA","volume":{"unit":"ML","value":120.0}}""" })
        // The negative button is the one the test's name calls Close; after it the hub is expected
        // again.
        button(created, DialogInterface.BUTTON_NEGATIVE)
        app.open(PoopFragment::class.java)
        // the timeline as it loads again when the tab is opened again
        app.main.findViewById<View>(R.id.journeyFragment).performClick()
        RunningApp.idle()
        app.main.findViewById<View>(R.id.poopFragment).performClick()
        RunningApp.idle()
        app.open(PoopFragment::class.java)
        var feed: View? = null
        // Each pass takes the child fragment tagged f0 of the current hub, scrolls to every
        // timeline position in turn and searches only that bound row, since rows off screen have
        // no views.
        RunningApp.await {
            // looked up each time: the hub shown now, should the app's own return to it come later
            val hub = app.screen() as? PoopFragment
            val timeline = hub?.childFragmentManager?.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            feed = if (timeline?.adapter == null) null else (0 until timeline.adapter!!.itemCount).firstNotNullOfOrNull {
                (timeline.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(it, 0)
                RunningApp.idle()
                timeline.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> search(row) { v -> v.takeIf { v is TextView && v.text.contains("Formula") } } }
            }
            feed != null
        }
        // its detail names the teacher who made it
        while (!feed!!.hasOnClickListeners() && !feed!!.isClickable && feed!!.parent is View) feed = feed!!.parent as View
        // The climb stops at the row that takes clicks, which opens the activity's detail.
        feed!!.performClick()
        RunningApp.idle()
        val detail = app.open(com.privivio.poop.ui.activity.ActivityDetailFragment::class.java)
        // the log rows come last
        val rows = detail.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list is scrolled to its end on each try, because its last rows are bound only when
        // shown and may arrive after the first look.
        RunningApp.await {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            RunningApp.idle()
            RunningApp.texts(rows).containsAll(listOf("Created by", "Alice Tan"))
        }
    }

    @Test
    fun aSleepWithAnEndTimeIsSavedAndCreateAnotherResetsTheForm() {
        openForm()
        pick("Nursery 1", "Emma Ng", "Rest", "Sleep", "Choose time")
        // Choose time opens a date picker first and, once that is confirmed, a time picker.
        val date = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 1) }
        // Calendar months count from zero, as updateDate expects, so the month passes through
        // unchanged.
        date.updateDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH))
        button(date, DialogInterface.BUTTON_POSITIVE)
        val time = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        time.updateTime(9, 30)
        button(time, DialogInterface.BUTTON_POSITIVE)
        val created = save()
        val sleep = held().last()
        assertEquals("SLEEP", sleep["activitySubtype"].asString)
        // The end time is held as ISO date-time text: tomorrow's date, then T09:30; anything after
        // the minutes is not checked.
        assertTrue(sleep["endTime"].asString.startsWith(java.time.LocalDate.now().plusDays(1).toString() + "T09:30"))
        // The positive button starts another activity on the same form instead of closing it.
        button(created, DialogInterface.BUTTON_POSITIVE)
        // the form starts again: the activity types to choose from, and no Save until one is
        row { v -> v.takeIf { it is TextView && it.text.toString() == "Feed" } }
        assertFalse(form.requireView().findViewById<View>(R.id.buttonSave).isEnabled)
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone tall enough to show the dose row under the medicine forms
    fun anAdministeredMedicineIsSavedWithItsNamePurposeAndDose() {
        openForm()
        val before = held().size
        // Tablet is the medicine form; it also becomes the dose unit in the record checked below.
        pick("Nursery 1", "Felix Goh", "Heal", "Administer medicine", "Tablet")
        type("NAME", "Paracetamol")
        type("PURPOSE", "Fever")
        type("DOSE", "1")
        save()
        val medicine = held().drop(before).single()
        assertEquals("MEDICINE", medicine["activitySubtype"].asString)
        // A dose of 1 is held as 1.0 with unit TABLET, alongside the type and the name and purpose
        // as typed.
        assertEquals("""{"dose":{"unit":"TABLET","value":1.0},"medicineType":"TABLET","name":"Paracetamol","purpose":"Fever"}""", medicine["activityInfo"].toString())
    }

    @Test
    fun aMissingDoseSaysPleaseFillOutAllFields() {
        openForm()
        val before = held().size
        pick("Nursery 1", "Felix Goh", "Heal", "Administer medicine", "Tablet")
        type("NAME", "Paracetamol")
        type("PURPOSE", "Fever")
        // Without a dose, save returns the error dialog; if the assertion fails, its message shows
        // all of that dialog's texts.
        val error = save()
        assertTrue(texts(error).toString(), texts(error).contains("Please fill out all fields"))
        assertEquals(before, held().size)
    }

    @Test
    fun theDurationPickerClosesWhenTheDeviceTurnsAndIsPickedAgain() {
        openForm()
        pick("Nursery 1", "Emma Ng", "Rest", "Sleep", "Duration")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Turning the device recreates the activity and its fragments, so form is looked up again.
        app.turn()
        form = app.open(CreateActivityFragment::class.java)
        assertTrue(app.main.supportFragmentManager.fragments.none { it is app.activity.picker.DurationPickerDialog })
        pick("Duration")
        val picker = ShadowDialog.getLatestDialog()
        // 1 hour and 30 minutes, so the end must come 90 minutes after the start.
        picker.findViewById<android.widget.NumberPicker>(R.id.numberPickerHours).value = 1
        picker.findViewById<android.widget.NumberPicker>(R.id.numberPickerMinutes).value = 30
        button(picker, DialogInterface.BUTTON_POSITIVE)
        save()
        val sleep = held().last()
        // take(19) keeps yyyy-MM-ddTHH:mm:ss and drops whatever follows the seconds, such as a
        // zone, which LocalDateTime.parse would reject.
        val start = java.time.LocalDateTime.parse(sleep["startTime"].asString.take(19))
        assertEquals(start.plusMinutes(90), java.time.LocalDateTime.parse(sleep["endTime"].asString.take(19)))
    }

    @Test
    fun aWeightAndHeightShowsInTheChildsHistoryWithTheBmi() {
        openForm()
        pick("Nursery 1", "Emma Ng", "Other", "Weight and height")
        type("WEIGHT", "12")
        type("HEIGHT", "85")
        button(save(), DialogInterface.BUTTON_NEGATIVE)
        // the child's history: from the Now page's row to the activity, then the child in it
        val hub = app.open(PoopFragment::class.java)
        // Tab 1 holds the row with that note text, which leads to an activity whose detail lists
        // the child.
        hub.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        RunningApp.idle()
        tapRow("Fell asleep quickly")
        app.open(com.privivio.poop.ui.activity.ActivityDetailFragment::class.java)
        tapRow("Emma Ng")
        val history = app.open(com.privivio.poop.ui.student.StudentDetailFragment::class.java)
        RunningApp.await { RunningApp.texts(history.requireView()).containsAll(listOf("Emma Ng", "85.0 CM", "12.0 KG")) }
        // BMI is weight over height in metres squared: 12 / (0.85 × 0.85) = 12 / 0.7225 ≈ 16.609,
        // shown rounded to two places.
        assertEquals("16.61", history.requireView().findViewById<TextView>(R.id.textViewBmiValue).text.toString())
        // each measure is dated by the record: today
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US))
        for (id in listOf(R.id.textViewHeightDate, R.id.textViewWeightDate, R.id.textViewBmiDate)) {
            assertEquals(today, history.requireView().findViewById<TextView>(id).text.toString())
        }
    }

    /** The device's photos, as the media store lists them to the picker. */
    class Photos : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, selection and order: each query writes two 64 by 48 PNG files into the
         * cache and returns one row per file.
         */
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): android.database.Cursor {
            val cursor = android.database.MatrixCursor(projection)
            for (name in listOf("swing.png", "sandpit.png")) {
                val file = java.io.File(context!!.cacheDir, name)
                file.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
                // Adds five values in the projection's order, so the caller's projection must name
                // five columns, or MatrixCursor rejects the row.
                cursor.addRow(arrayOf(file.path, name, 1, 0L, file.length()))
            }
            return cursor
        }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun anActivityWithTwoPhotosIsSavedOnceTheyHaveUploaded() {
        // Registered under the authority media, the media store's own, so the app's photo queries
        // reach Photos.
        org.robolectric.Robolectric.buildContentProvider(Photos::class.java).create("media")
        openForm()
        val before = held().size
        pick("Nursery 1", "Emma Ng", "Other", "Note", "Photo/video")
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        picker.listView.performItemClick(picker.listView, 0, 0)
        picker.listView.performItemClick(picker.listView, 1, 1)
        button(picker, DialogInterface.BUTTON_POSITIVE)
        // Save is expected to become enabled only once the photos have uploaded.
        RunningApp.await { form.requireView().findViewById<View>(R.id.buttonSave).isEnabled }
        save()
        // both photos reached the storage stand-in and the activity names them
        val medias = held().drop(before).single()["medias"].asJsonArray.map { it.asJsonObject }
        assertEquals(2, medias.size)
        medias.forEach { media ->
            val url = java.net.URL(media["url"].asString)
            // Each URL in the record answers HTTP 200, so the uploaded file can be fetched from
            // where the record points.
            assertEquals(200, (url.openConnection() as java.net.HttpURLConnection).responseCode)
        }
    }
}
