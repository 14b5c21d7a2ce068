package com.privivio.privivio.testing

import android.content.Context
import app.analytics.AnalyticsTracker
import app.network.ApiFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.firebase.analytics.FirebaseAnalytics
import com.privivio.privivio.data.login.LoginRequest
import com.privivio.privivio.data.login.LoginResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.preferences.AppPreferences
import com.privivio.privivio.data.preferences.PreferenceSubscription
import com.privivio.privivio.data.staff.StaffProfileRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * The stand-in server and the app's network core built as AppComponent builds them (its providers
 * 0, 9, 10 and 11: AnalyticsTracker, ApiFactory.createApi with the persistent cookie jar,
 * StaffProfileRepository and PreferenceSubscription). Call [stop] when done.
 */
class SignedIn private constructor(val server: StandInServer) {
    val context: Context = RuntimeEnvironment.getApplication()
    val appPreferences = AppPreferences(context)
    val staffProfileRepository = StaffProfileRepository(context)
    val preferenceSubscription = PreferenceSubscription()
    val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
    val api: Api = ApiFactory().createApi(
        appPreferences, appPreferences.apiCountry, cookieJar,
        AnalyticsTracker(FirebaseAnalytics.getInstance(context)), staffProfileRepository, preferenceSubscription
    )

    /** Signs in with a password, as the password login screen sends it. */
    fun login(identity: String, password: String): LoginResponse =
        runBlocking { api.login(LoginRequest(identity, password, "email")) }

    fun stop() = server.stop()

    companion object {
        const val STAFF = "alice@sunflower.example"
        const val STAFF_PASSWORD = "sunshine1"

        /** The server up and the app pointed at it, nobody signed in yet. */
        @JvmStatic
        fun start() = SignedIn(StandInServer.startForApp())

        /** The server up and the seed's teacher signed in. */
        @JvmStatic
        fun asStaff() = start().also { check(it.login(STAFF, STAFF_PASSWORD).status == "success") }
    }
}
