/*
 * Starts the app from its splash screen against the test server, signs in through the login views
 * and prints the visible texts of the login and main screens to standard output. It follows each
 * activity the app starts with RunningApp.next.
 */
package com.privivio.privivio.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.testing.RunningApp.Companion.next
import com.privivio.privivio.testing.RunningApp.Companion.texts
import com.privivio.privivio.ui.login.LoginActivity
import com.privivio.privivio.ui.main.MainActivity
import com.privivio.privivio.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * The start command (README): the app from its launcher activity, in Robolectric, against the
 * stand-in server. Prints what each screen shows, signs in as the seed's teacher and prints the
 * main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = StandInServer.startForApp()
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The splash may start other screens first; next follows each started activity until
            // the login screen is reached.
            while (activity !is LoginActivity) activity = next(activity)
            show(activity)
            activity.findViewById<EditText>(R.id.editTextEmail).setText("alice@sunflower.example")
            activity.findViewById<EditText>(R.id.editTextPassword).setText("sunshine1")
            activity.findViewById<View>(R.id.buttonLogin).performClick()
            activity = next(activity)
            assertTrue(activity is MainActivity)
            // Waits until the main screen shows some text, because its content loads
            // asynchronously.
            RunningApp.await { texts(activity.window.decorView).isNotEmpty() }
            show(activity)
        } finally {
            // Runs even when a step fails, so the server does not outlive the test.
            server.stop()
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
