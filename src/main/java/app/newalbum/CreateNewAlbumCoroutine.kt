/*
 * Sends a create-album request built from the view model's date and selected classes, and reports
 * the outcome through the response live data: first loading, then success or error. A thrown
 * exception becomes an error state instead of propagating.
 */
package app.newalbum

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.newalbum.NewAlbumRequest
import com.privivio.privivio.ui.newalbum.NewAlbumViewModel
import timber.log.Timber

internal suspend fun NewAlbumViewModel.createNewAlbum(title: String, description: String) {
    val request = NewAlbumRequest(
        title = title,
        description = description,
        albumDate = dateString,
        classIds = selectedClassIds
    )
    getResponseLiveData().value = Resource(ResourceStatus.LOADING)
    try {
        val response = api.createAlbum(request)
        Timber.d("createAlbum = ($request) called response $response")
        // A null success flag counts as failure, because only exactly true reaches the success
        // branch.
        if (response.success == true) {
            getResponseLiveData().value = Resource(
                ResourceStatus.SUCCESS, data = response
            )
        } else {
            getResponseLiveData().value = Resource(
                ResourceStatus.ERROR, message = response.message.toString()
            )
        }
    } catch (exception: Exception) {
        // The localizedMessage of an exception can be null, so the error state may carry no
        // message.
        Timber.e(exception,"NewAlbumResponse = ($request)")
        getResponseLiveData().value = Resource(
            ResourceStatus.ERROR,
            message = exception.localizedMessage)
    }
}
