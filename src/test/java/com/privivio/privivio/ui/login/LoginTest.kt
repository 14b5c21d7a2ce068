package com.privivio.privivio.ui.login

import android.app.AlertDialog
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.main.MainActivity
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
import standin.server.StandInServer

/** The login jobs through the login screen as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StandInServer
    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        server = StandInServer.startForApp()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.login_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun type(id: Int, text: String) = screen().requireView().findViewById<EditText>(id).setText(text)

    private fun mainScreenOpened() = shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun passwordLoginOpensTheMainScreen() {
        type(R.id.editTextEmail, "alice@sunflower.example")
        type(R.id.editTextPassword, "sunshine1")
        screen().requireView().findViewById<android.view.View>(R.id.buttonLogin).performClick()
        RunningApp.await { mainScreenOpened() }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongPasswordIsRefusedAndTheScreenStays() {
        type(R.id.editTextEmail, "alice@sunflower.example")
        type(R.id.editTextPassword, "wrong")
        screen().requireView().findViewById<android.view.View>(R.id.buttonLogin).performClick()
        RunningApp.await { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertTrue(screen().requireView().findViewById<android.view.View>(R.id.buttonLogin).isEnabled)
    }

    @Test
    @Config(qualifiers = "en-rSG") // a Singapore phone: the number picker starts at +65
    fun pinCodeLoginOpensTheMainScreen() {
        screen().requireView().findViewById<android.view.View>(R.id.textViewPINCodeLogin).performClick()
        RunningApp.await { screen() is PINCodeLoginFragment }
        type(R.id.editTextMobileNo, "91234567")
        screen().requireView().findViewById<android.view.View>(R.id.buttonSendMeThePINCode).performClick()
        RunningApp.await { screen() is PINCodeFragment }
        type(R.id.pinEntryEditText, server.lastLoginCode("+6591234567"))
        RunningApp.await { mainScreenOpened() }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
