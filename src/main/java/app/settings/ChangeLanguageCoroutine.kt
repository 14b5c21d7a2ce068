/*
 * Sends the chosen language to the API and reports the result through the live data held inside
 * logoutState. On success it carries the response status; on failure it carries the exception
 * message.
 */
package app.settings

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.changelanguage.ChangeLanguageResponse
import com.privivio.privivio.ui.settings.SettingsViewModel
import timber.log.Timber

internal suspend fun SettingsViewModel.changeLanguage(selectedLanguageFromLocale: String) {
    try {
        val response = api.changeLanguage(selectedLanguageFromLocale)
        Timber.d("Selected lan $response")
        // postValue queues the update for the main thread, while the catch branch sets value
        // directly.
        logoutState.value.run {  postValue(Resource(ResourceStatus.SUCCESS, data = ChangeLanguageResponse(response.status))) }
    } catch (exception: Exception) {
        Timber.d("Selected lan $exception")
        logoutState.value.run {  this.value =  Resource(ResourceStatus.ERROR, message = exception.localizedMessage) }
    }
}
