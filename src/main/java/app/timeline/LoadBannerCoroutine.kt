/*
 * Fetches the user banner from the api and stores it in appPreferences, and any failure propagates
 * to the caller.
 */
package app.timeline

import com.privivio.privivio.ui.timeline.TimelineViewModel
import timber.log.Timber

suspend fun TimelineViewModel.loadBannerCoroutine() {
    val userBanner = api.getUserBanner()
    Timber.d("Banner success ${userBanner.data}")
    appPreferences.userBanner = userBanner
}
