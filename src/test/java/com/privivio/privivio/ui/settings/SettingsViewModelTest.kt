package com.privivio.privivio.ui.settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.coroutine.AppCoroutineDispatchers
import app.poop.preferences.AppPreferences2
import app.session.AppDataCleaner
import app.settings.logout
import com.privivio.privivio.data.albums.AlbumsRepository
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.data.database.AppDatabase
import com.privivio.privivio.data.elnolor.ElnoLorRepository
import com.privivio.privivio.data.preferences.SharedPrefsNameProvider
import com.privivio.privivio.data.userinfo.UserInfoRepository
import com.privivio.privivio.testing.SignedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log out from the settings screen: the server session ends and what the app kept is wiped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val session = SignedIn.asStaff()

    @After
    fun stop() = session.stop()

    @Test
    fun loggingOutEndsTheSessionAndWipesTheStoredData() {
        val context = session.context
        val users = UserInfoRepository(
            AppCoroutineDispatchers(Dispatchers.Main, Dispatchers.IO), session.api,
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        )
        val staff = session.staffProfileRepository
        // As AppComponent builds the cleaner (its settings repository).
        val cleaner = AppDataCleaner(
            AlbumsRepository(context, staff, users, session.api), session.appPreferences,
            ClassRepository(context, session.api, staff), ElnoLorRepository(context), session.cookieJar,
            staff, AppPreferences2(context, SharedPrefsNameProvider())
        )
        staff.setSelectedSchoolId("1")
        session.appPreferences.setPoopAccessToken("token")

        runBlocking { logout(SettingsViewModel(session.api, cleaner, SavedStateHandle())) }

        assertEquals("", staff.selectedSchoolId.orEmpty())
        assertEquals(null, session.appPreferences.poopAccessToken)
        // The session cookie is gone with the rest: the server no longer knows this app.
        assertTrue(runCatching { runBlocking { session.api.getSchools() } }.isFailure)
    }
}
