/*
 * Fetches the user popup and checks each entry's from/until window with isWithinDateRange. On a
 * match it stores the whole response in appPreferences and publishes it as SUCCESS on the popup
 * LiveData. Any Exception is logged and posted as ERROR.
 */
package app.timeline

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.userpopup.UserPopupResponse
import com.privivio.privivio.ui.timeline.TimelineViewModel
import timber.log.Timber

suspend fun TimelineViewModel.loadPopupCoroutine() {
    try {
        val userPopup = api.getUserPopup()
        Timber.d("Banner success ${userPopup.data}")
        userPopup.data.forEach { popupResponseData ->
            if (isWithinDateRange(popupResponseData.from, popupResponseData.until) == 1) {
                appPreferences.userPopup = userPopup
                getUserPopupLiveData().value = Resource(
                    ResourceStatus.SUCCESS,
                    UserPopupResponse(userPopup.version, userPopup.data),
                    null
                )
            }
        }
    } catch (e: Exception) {
        Timber.e(e, "Banner error $e")
        getUserPopupLiveData().postValue(Resource(ResourceStatus.ERROR, null, e.localizedMessage))
    }
}
