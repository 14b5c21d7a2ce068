/*
 * Robolectric tests that drive the app's main screen through its shell and check what the user
 * reaches: the year picker in the drawer, the unread badge on the communications tab, the support
 * links, a broadcast's document in the viewer, feedback that leads to a store rating, logging out,
 * and a change of language. Each test works on the MainActivity that RunningApp gives it, and
 * tearDown closes that app afterwards. The private helpers tap a view and then let queued work
 * run, pop the intents the activity started, register an app that can answer an implicit intent,
 * and press a button on the latest dialog. The texts, counts and rows the tests wait for ("Art
 * Week", one unread conversation, "Photo day") come from the data that RunningApp's app loads.
 */
package com.privivio.privivio.ui.shell

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.github.barteksc.pdfviewer.PDFView
import com.privivio.privivio.R
import com.privivio.privivio.ui.beldavan.BeldaVanFragment
import com.privivio.privivio.ui.broadcasts.BroadcastsScreen
import com.privivio.privivio.ui.common.PdfViewFragment
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.common.PrivacyPolicyActivity
import com.privivio.privivio.ui.login.LoginActivity
import com.privivio.privivio.ui.main.MainActivity
import com.privivio.privivio.ui.settings.SettingsFragment
import com.privivio.privivio.ui.splash.SplashActivity
import com.skydoves.powerspinner.PowerSpinnerView
import com.privivio.privivio.ui.support.SupportFragment
import com.privivio.privivio.ui.support.feedback.FeedbackFragment
import com.privivio.privivio.ui.support.feedback.thankyou.ThankYouFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The shell's jobs from the start: support pages, feedback, settings, the note. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * JUnit builds a new test-class instance for each test method, so each test gets its own
     * RunningApp.
     */
    private val app = RunningApp()
    /**
     * A getter, so each use reads app.main at that moment rather than a value fixed when the test
     * starts.
     */
    private val main get() = app.main

    @After
    fun tearDown() = app.close()

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        // Idling after the click lets posted work, such as navigation or a listener's follow-up,
        // run before the next step inspects the screen.
        RunningApp.idle()
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue. Each call therefore returns
     * the next start in order, which is why the policy intent has to be taken before the terms
     * link is tapped.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    /** An app on the phone that answers the intent, as a mail or store app would. */
    private fun installAppFor(intent: Intent) {
        // Robolectric's package manager resolves no implicit intent until a match is added. The
        // package and class names only give that match an activity to point at.
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "some.app"; name = "some.app.Main" }
        }
        shadowOf(main.packageManager).addResolveInfoForIntent(intent, info)
    }

    private fun dialogButton(which: Int) {
        RunningApp.await { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        // The await comes first because the dialog may only appear once posted work has run. Both
        // platform and AppCompat dialogs are handled; any other type matches neither branch, so
        // nothing is clicked.
        when (val dialog = ShadowAlertDialog.getLatestDialog()) {
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
        }
        RunningApp.idle()
    }

    @Test
    fun aYearPickedInTheDrawerReloadsTheJourney() {
        val years = main.findViewById<PowerSpinnerView>(R.id.powerSpinnerYears)
        // Waiting for the current year and a current-year event first ensures the journey has
        // loaded before another year is picked.
        RunningApp.await { years.text.toString() == "Academic year 25/26" }
        RunningApp.await { RunningApp.texts(main.findViewById(R.id.timelineFragment)).contains("Art Week") }
        years.performClick()
        // The spinner shows its choices in a popup window whose content view is the RecyclerView
        // of years.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
        // Scrolling to the end makes the rows at the bottom exist as views before tap searches the
        // list for the text.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.tap("Academic year 24/25", list)
        RunningApp.await { RunningApp.texts(main.findViewById(R.id.timelineFragment)).contains("Last year") }
    }

    @Test
    fun theCommunicationsTabCountsTheUnreadConversations() {
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // getBadge gives null until the tab has a badge, so the wait also covers the badge not yet
        // existing.
        RunningApp.await { tabs.getBadge(R.id.communicationsFragment)?.number == 1 }
    }

    @Test
    fun supportOpensThePolicyTheTermsAndMail() {
        click(R.id.buttonSupport)
        app.open(SupportFragment::class.java)
        // Screens below the tabs hide the floating menu.
        assertEquals(View.GONE, main.findViewById<View>(R.id.rfaLayout).visibility)
        click(R.id.textViewPrivacyPolicy)
        // startActivity under Robolectric only records the intent, so the policy screen is built
        // here from that intent to read what it shows.
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, started()).setup().get()
        val policyText = policy.findViewById<TextView>(R.id.textView).text.toString()
        click(R.id.textViewTermsOfUse)
        val terms = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, started()).setup().get()
        val termsText = terms.findViewById<TextView>(R.id.textView).text.toString()
        // The shown text is passed as the failure message, so a failed check reports what the
        // screen actually said.
        assertTrue(policyText, policyText.startsWith("Privacy policy"))
        assertTrue(termsText, termsText.startsWith("Terms of use"))

        // Without this match, no app on the device would answer the mail intent.
        installAppFor(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        click(R.id.textViewContactUs)
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only the first address in EXTRA_EMAIL is compared with the feedback_mail string.
        assertEquals(main.getString(R.string.feedback_mail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    @Test
    fun aBroadcastsDocumentOpensInTheDocumentViewer() {
        val broadcasts = BroadcastsScreen(app)
        broadcasts.row(broadcasts.openList(), "Photo day").performClick()
        val detail = app.open(BeldaVanFragment::class.java)
        var name: View? = null
        // find is retried until the file name is shown. The result is kept in a var so it can be
        // set inside the lambda.
        RunningApp.await { name = BroadcastsScreen.find(detail.requireView(), "timetable.pdf"); name != null }
        var row = name!!
        // The name is a child of the tappable row, so the loop climbs parent by parent to the
        // first view with a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val viewer = app.open(PdfViewFragment::class.java).requireView()
        // The first child of the PDFView is taken as the group of rendered pages, and one child
        // there counts as the document being shown.
        val pages = viewer.findViewById<PDFView>(R.id.pdfView).getChildAt(0) as ViewGroup
        RunningApp.await { pages.childCount == 1 }
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun highFeedbackOffersRatingInTheStore() {
        click(R.id.buttonSupport)
        app.open(SupportFragment::class.java)
        click(R.id.textViewFeedback)
        app.open(FeedbackFragment::class.java)
        // A top rating of five is set directly on the bar, and the first reason in the list is
        // picked before submitting.
        main.findViewById<MaterialRatingBar>(R.id.materialRatingBar).rating = 5f
        val reasons = main.findViewById<RecyclerView>(R.id.recyclerViewFeedback)
        RunningApp.await { reasons.childCount > 0 }
        reasons.getChildAt(0).performClick()
        RunningApp.idle()
        click(R.id.buttonSubmitFeedback)
        app.open(ThankYouFragment::class.java)
        // The store app is registered only now, before Rate is tapped, for the store page URL
        // built from this app's package name.
        installAppFor(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + main.packageName)))
        click(R.id.buttonRate)
        assertEquals(Intent.ACTION_VIEW, started().action)
    }

    @Test
    fun logOutFromSettingsShowsTheLoginScreen() {
        click(R.id.buttonSettings)
        app.open(SettingsFragment::class.java)
        click(R.id.buttonLogOut)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // peekNextStartedActivity only looks and leaves the intent queued, so started() can still
        // take it on the next line.
        RunningApp.await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aNewLanguageRestartsTheMainScreenInIt() {
        click(R.id.buttonSettings)
        val settings = app.open(SettingsFragment::class.java)
        // The test expects index 1 of the language list to be Chinese; the confirming dialog
        // follows.
        settings.requireView().findViewById<PowerSpinnerView>(R.id.powerSpinnerLanguage).selectItemByIndex(1)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // RunningApp.next gives the activity that main started, here the main screen rebuilt in
        // the new language.
        val restarted = RunningApp.next(main)
        assertTrue(restarted is MainActivity)
        assertEquals("zh", restarted.resources.configuration.locales[0].language)
        // The bottom tabs and the drawer read Chinese.
        val tabs = restarted.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
        assertEquals(listOf("成长历程", "沟通", "活动"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        assertEquals("设置", restarted.findViewById<TextView>(R.id.buttonSettings).text.toString())
        assertEquals("支持", restarted.findViewById<TextView>(R.id.buttonSupport).text.toString())
        val journeyTabs = restarted.findViewById<TabLayout>(R.id.tabLayoutJourney)
        assertEquals(listOf("时间线", "相册"), (0 until journeyTabs.tabCount).map { journeyTabs.getTabAt(it)!!.text.toString() })

        // Opened again in a new process, whose resources start in English, the app is in Chinese.
        val application = RuntimeEnvironment.getApplication()
        // Resetting both the default locale and the application's resources to English, then
        // running Application.onCreate again, imitates a fresh process. Any Chinese text after
        // this has to come from the language the app stored.
        Locale.setDefault(Locale.ENGLISH)
        application.resources.updateConfiguration(
            Configuration(application.resources.configuration).apply { setLocale(Locale.ENGLISH) },
            application.resources.displayMetrics)
        application.onCreate()
        var reopened: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The app is followed from splash through each started activity until the main screen
        // comes up.
        while (reopened !is MainActivity) reopened = RunningApp.next(reopened)
        assertEquals("设置", reopened.findViewById<TextView>(R.id.buttonSettings).text.toString())
        // The reopened screen loads the journey, as the user sees it.
        RunningApp.await { RunningApp.texts(reopened.findViewById(R.id.timelineFragment)).contains("Art Week") }
    }
}
