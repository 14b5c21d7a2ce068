package com.privivio.privivio.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.privivio.privivio.R
import com.privivio.privivio.data.albums.AlbumsSession
import com.privivio.privivio.ui.login.LoginActivity
import com.privivio.privivio.ui.main.MainActivity
import com.privivio.privivio.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            while (activity !is LoginActivity) activity = next(activity)
            show(activity)
            activity.findViewById<EditText>(R.id.editTextEmail).setText("alice@sunflower.example")
            activity.findViewById<EditText>(R.id.editTextPassword).setText("sunshine1")
            activity.findViewById<View>(R.id.buttonLogin).performClick()
            activity = next(activity)
            assertTrue(activity is MainActivity)
            AlbumsSession.await { texts(activity.window.decorView).isNotEmpty() }
            show(activity)
        } finally {
            server.stop()
        }
    }

    /** Waits for the activity to start the next one, and starts that one as Android would. */
    private fun next(activity: Activity): Activity {
        AlbumsSession.await { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank()) ->
            listOf(if (view.text.isNotBlank()) view.text.toString() else "[${view.hint}]")
        else -> emptyList()
    }
}
