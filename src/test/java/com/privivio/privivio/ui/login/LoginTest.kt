/*
 * Runs the login flows in a Robolectric LoginActivity against a server started fresh for each test
 * and stopped afterwards. screen() reads whichever fragment the navigation host currently shows,
 * so each step finds its views on the current login screen. Success is detected by the intent
 * started toward MainActivity, failure by a shown dialog with no intent started. The Chinese case
 * starts from SplashActivity instead, following each started activity until the login screen
 * appears.
 */
package com.privivio.privivio.ui.login

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.main.MainActivity
import com.privivio.privivio.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** The login jobs through the login screen as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StandInServer
    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        // The server is started before the activity is built, so it is already running when
        // LoginActivity is created.
        server = StandInServer.startForApp()
        // setup() drives the activity through create, start and resume, so the login views exist
        // when the tests read them.
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The primary navigation fragment of the host's child manager is the current destination; it
     * is looked up on each call because navigation replaces it, and !! throws if none is set.
     */
    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.login_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun type(id: Int, text: String) = screen().requireView().findViewById<EditText>(id).setText(text)

    /**
     * peekNextStartedActivity leaves the intent in place, so await can poll it repeatedly; the
     * safe calls make the result false when nothing has started.
     */
    private fun mainScreenOpened() = shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun passwordLoginOpensTheMainScreen() {
        type(R.id.editTextEmail, "alice@sunflower.example")
        type(R.id.editTextPassword, "sunshine1")
        screen().requireView().findViewById<android.view.View>(R.id.buttonLogin).performClick()
        RunningApp.await { mainScreenOpened() }
        // After starting the main screen, the login activity is expected to finish itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongPasswordIsRefusedAndTheScreenStays() {
        type(R.id.editTextEmail, "alice@sunflower.example")
        type(R.id.editTextPassword, "wrong")
        screen().requireView().findViewById<android.view.View>(R.id.buttonLogin).performClick()
        RunningApp.await { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // The login button being enabled again means the user can retry after the refusal.
        assertTrue(screen().requireView().findViewById<android.view.View>(R.id.buttonLogin).isEnabled)
    }

    @Test
    @Config(qualifiers = "en-rSG") // a Singapore phone: the number picker starts at +65
    fun pinCodeLoginOpensTheMainScreen() {
        screen().requireView().findViewById<android.view.View>(R.id.textViewPINCodeLogin).performClick()
        // Navigation completes asynchronously after the click, so the test waits for the fragment
        // type before typing.
        RunningApp.await { screen() is PINCodeLoginFragment }
        type(R.id.editTextMobileNo, "91234567")
        screen().requireView().findViewById<android.view.View>(R.id.buttonSendMeThePINCode).performClick()
        RunningApp.await { screen() is PINCodeFragment }
        // The code is looked up by the full number, the locale's +65 prefix joined to the typed
        // digits; no button press follows, so entering the code alone must lead on to the main
        // screen.
        type(R.id.pinEntryEditText, server.lastLoginCode("+6591234567"))
        RunningApp.await { mainScreenOpened() }
        // Unlike the peek above, nextStartedActivity consumes the intent it returns.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "zh")
    fun forgotPasswordSendsTheResetLinkInChinese() {
        var started: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each started activity is followed with RunningApp.next until the login screen appears,
        // so the localized text is reached through the app's normal start path.
        while (started !is LoginActivity) started = RunningApp.next(started)
        activity = started
        screen().requireView().findViewById<android.view.View>(R.id.textViewForgotPassword).performClick()
        RunningApp.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val shown = RunningApp.texts(dialog.window!!.decorView)
        // shown.toString() is the failure message, so a failed check prints every text found in
        // the dialog.
        assertTrue(shown.toString(), shown.containsAll(listOf("重置密码", "请输入您的电子邮件地址，我们会发送重置密码的链接给您。", "发送邮件")))
        // A depth-first search that returns the first EditText in the view tree, or null if none
        // exists, in which case the !! below throws.
        fun field(view: android.view.View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        field(dialog.window!!.decorView)!!.setText("alice@sunflower.example")
        // BUTTON_POSITIVE is inherited from DialogInterface, so the same constant selects the
        // button on the appcompat dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        RunningApp.await { ShadowToast.getTextOfLatestToast() == "A reset link has been sent" }
    }
}
