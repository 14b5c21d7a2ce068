package com.privivio.privivio.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.privivio.privivio.R
import com.privivio.privivio.ui.login.LoginActivity
import com.privivio.privivio.ui.main.MainActivity
import com.privivio.privivio.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration

/**
 * The app as a user runs it: the stand-in server up, the app started from SplashActivity as StartApp
 * does, and the seed's teacher signed in through the login screen's views. [main] is the
 * MainActivity the app started, once it shows the user's school year; tests go on from it by the
 * app's own clicks and navigation.
 */
class RunningApp(email: String = "alice@sunflower.example", password: String = "sunshine1") : AutoCloseable {
    val server: StandInServer = StandInServer.startForApp()
    var main: MainActivity
        private set
    private val mainController: ActivityController<Activity>

    init {
        started.clear()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().also { started.add(it) }.get()
        while (activity !is LoginActivity) activity = next(activity)
        activity.findViewById<EditText>(R.id.editTextEmail).setText(email)
        activity.findViewById<EditText>(R.id.editTextPassword).setText(password)
        activity.findViewById<View>(R.id.buttonLogin).performClick()
        mainController = start(activity)
        main = mainController.get() as MainActivity
        // The main screen has loaded the user's school and year (the drawer shows the year), as a
        // user sees before going on.
        await { main.findViewById<TextView>(R.id.powerSpinnerYears)?.text.isNullOrEmpty().not() }
    }

    /** The screen the main navigation shows now. */
    fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Waits for the screen of that type, laid out, and hands it back. */
    fun <T : Fragment> open(type: Class<T>): T {
        await { type.isInstance(screen()) && screen()!!.view?.let { it.width > 0 && it.height > 0 } == true }
        return type.cast(screen())
    }

    /** Taps the shown view whose text is [text], in the main activity or the given root. */
    fun tap(text: String, root: View = main.window.decorView) {
        var found: View? = null
        await { found = find(root, text); found != null }
        found!!.performClick()
        idle()
    }

    /** Another app's screen (the device's photo picker) comes over the main screen and goes: Android pauses and resumes it. */
    fun leaveAndReturn() {
        mainController.pause().resume()
        idle()
    }

    /** The device turns: Android makes the main screen again from its saved state. */
    fun turn() {
        main = mainController.recreate().get() as MainActivity
        idle()
    }

    /**
     * The test's app ends as Android ends it: the screens it started are destroyed, so no load they
     * left in flight reaches an observer in a later test; what they posted runs, then the server stops.
     */
    override fun close() {
        idle()
        started.asReversed().forEach { it.close() }
        started.clear()
        idle()
        server.stop()
    }

    companion object {
        /** The screens the app started, in order. */
        private val started = mutableListOf<ActivityController<out Activity>>()

        /** Runs the main looper until the condition holds (the app posts from other threads). */
        @JvmStatic
        fun await(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!condition()) {
                if (System.currentTimeMillis() > end) throw AssertionError("timed out")
                idle()
                Thread.sleep(20)
            }
        }

        /** Runs what the main looper has due, letting a few milliseconds of the app's clock pass. */
        @JvmStatic
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        /** Waits for the activity to start the next one, and starts that one as Android would. */
        @JvmStatic
        fun next(activity: Activity): Activity = start(activity).get()

        private fun start(activity: Activity): ActivityController<Activity> {
            await { shadowOf(activity).peekNextStartedActivity() != null }
            val intent = shadowOf(activity).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().also { started.add(it) }
        }

        /** The texts a person sees under the view. */
        @JvmStatic
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank()) ->
                listOf(if (view.text.isNotBlank()) view.text.toString() else "[${view.hint}]")
            else -> emptyList()
        }

        private fun find(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
    }
}
