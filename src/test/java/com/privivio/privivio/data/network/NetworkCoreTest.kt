package com.privivio.privivio.data.network

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.privivio.privivio.App
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.broadcasts.BroadcastsScreen
import com.privivio.privivio.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network core as the running app uses it: a session the server ended, an expired access token. */
@RunWith(RobolectricTestRunner::class)
class NetworkCoreTest {
    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aCallOfASessionTheServerEndedLogsOut() {
        app.server.endSessions()
        app.main.findViewById<View>(R.id.communicationsFragment).performClick()
        RunningApp.idle()
        assertEquals(LoginActivity::class.java, RunningApp.next(app.main).javaClass)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedBeforeASearch() {
        // A token whose exp lies in the past: {"alg":"HS256"} . {"sub":"staff-1","exp":1}
        val expired = "eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiJzdGFmZi0xIiwiZXhwIjoxfQ.c2ln"
        val preferences = (app.main.application as App).appPreferences
        preferences.poopAccessToken = expired
        val screen = BroadcastsScreen(app)
        val list = screen.openList()
        screen.menu(R.id.action_search)
        list.requireView().findViewById<EditText>(R.id.textInputEditTextSearch).apply {
            setText("photo")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // The search service takes only a valid token: the app refreshed it, and the results show.
        RunningApp.await { BroadcastsScreen.find(list.requireView(), "Photo day") != null && BroadcastsScreen.find(list.requireView(), "Sports day") == null }
        assertNotEquals(expired, preferences.poopAccessToken)
    }
}
