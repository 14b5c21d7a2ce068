package com.privivio.poop.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.ProductionApiEndpoints
import app.auth.AuthInterceptor
import app.converter.DateConverters
import app.poop.preferences.AppPreferences2
import com.apollographql.apollo.ApolloClient
import com.privivio.poop.type.CustomType
import com.privivio.privivio.data.preferences.SharedPrefsNameProvider
import com.privivio.privivio.data.token.TokenProvider
import com.privivio.privivio.testing.SignedIn
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/**
 * The seed's teacher signed in, with the activities module's GraphQL client built as AppComponent
 * builds it (providers 18-20: the token of the refresh call, AuthInterceptor, the production
 * endpoint pointed at the stand-in server, the Date and NaiveDateTime adapters) and the staff
 * app's AppPreferences2 with the seed's school selected.
 */
class ActivitiesSession {
    val signedIn: SignedIn = SignedIn.asStaff()
    val settings = SharedPrefsNameProvider()
    val tokenProvider = TokenProvider(signedIn.appPreferences)
    val poopPreferences = AppPreferences2(signedIn.context, settings)
    val apolloClient: ApolloClient

    init {
        // What NetworkValidator does when the GraphQL token is missing or expired.
        signedIn.appPreferences.setPoopAccessToken(signedIn.api.refreshToken().blockingFirst().tokenData?.accessToken)
        apolloClient = ApolloClient.builder()
            .serverUrl(ProductionApiEndpoints.instance.graphqlUrl)
            .okHttpClient(OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokenProvider)).build())
            .addCustomTypeAdapter(CustomType.DATE, DateConverters.dateConverter.adapter())
            .addCustomTypeAdapter(CustomType.NAIVEDATETIME, DateConverters.localDateTimeConverter.adapter())
            .build()
    }

    fun stop() = signedIn.stop()

    /** Loads and stores the teacher's schools through the hub (J1), which selects the first one. */
    fun loadSchoolsThroughTheHub(year: Int = 2026) {
        val hub = com.privivio.poop.ui.main.PoopViewModel(
            poopPreferences, settings, tokenProvider, apolloClient, androidx.lifecycle.SavedStateHandle()
        )
        @Suppress("UNCHECKED_CAST")
        (hub.`initialPosition$delegate`.value as androidx.lifecycle.MutableLiveData<Int>).setValue(year)
        awaitValue(hub.resourceLiveData)
    }

    companion object {
        /** Runs the main looper until the live data holds a value that [done] accepts. */
        fun <T> awaitValue(liveData: LiveData<T>, done: (T) -> Boolean = { true }): T {
            val observer = androidx.lifecycle.Observer<T> { }
            liveData.observeForever(observer)
            try {
                val end = System.currentTimeMillis() + 10_000
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    val value = liveData.value
                    if (value != null && done(value)) return value
                    Thread.sleep(20)
                }
                throw AssertionError("No value in time; last: ${liveData.value}")
            } finally {
                liveData.removeObserver(observer)
            }
        }
    }
}
