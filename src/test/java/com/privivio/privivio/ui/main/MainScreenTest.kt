package com.privivio.privivio.ui.main

import android.view.View
import com.privivio.poop.ui.main.PoopFragment
import com.privivio.privivio.R
import com.privivio.privivio.testing.RunningApp
import com.privivio.privivio.ui.alnotix.AlnoTixFragment
import com.privivio.privivio.ui.ixnomex.IxnoMexFragment
import com.privivio.privivio.ui.settings.SettingsFragment
import com.privivio.privivio.ui.support.SupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's ways to the other screens, from the start as a user goes. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    private fun click(id: Int) {
        app.main.findViewById<View>(id).performClick()
        RunningApp.idle()
    }

    @Test
    fun tabsAndDrawerOpenTheirScreens() {
        click(R.id.poopFragment)
        app.open(PoopFragment::class.java)
        click(R.id.buttonSettings)
        app.open(SettingsFragment::class.java)
        app.main.onBackPressed()
        click(R.id.buttonSupport)
        app.open(SupportFragment::class.java)
        // Screens below the tabs hide the floating menu and are laid out over the whole content.
        assertEquals(View.GONE, app.main.findViewById<View>(R.id.rfaLayout).visibility)
    }

    @Test
    fun floatingMenuComposesFromTheJourneyTab() {
        click(R.id.rfab)
        app.tap(app.main.getString(R.string.new_conversation))
        app.open(IxnoMexFragment::class.java)
        app.main.onBackPressed()
        click(R.id.rfab)
        app.tap(app.main.getString(R.string.new_broadcast))
        app.open(AlnoTixFragment::class.java)
    }
}
