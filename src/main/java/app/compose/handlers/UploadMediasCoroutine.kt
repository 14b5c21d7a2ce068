/*
 * Asks the API to create media records for the given media and publishes progress on
 * responseLiveData. If no school is selected, it logs and returns without touching
 * responseLiveData. Otherwise it posts LOADING and wraps each Media with the two date flags. It
 * then posts either SUCCESS with the API response or ERROR with the exception's message.
 */
package app.compose.handlers

import com.privivio.privivio.data.compose.Media
import com.privivio.privivio.data.newmedia.NewMediaRequest
import com.privivio.privivio.ui.compose.TempComposeViewModel
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status
import timber.log.Timber

suspend fun uploadMediasCoroutine(
    model: TempComposeViewModel,
    medias: List<Media>,
    useOriginalDateForPublish: Boolean,
    useOriginalDateForActivity: Boolean
) {
    val schoolId = model.staffProfileRepository.getSelectedSchoolId()

    if (schoolId == null) {
        Timber.d("loadAlbums() result Error - No School selected")
        return
    }

    model.responseLiveData.value = Resource2(Status.LOADING, null, null)

    // These requests shadow the medias parameter, so the log lines below print the requests.
    val medias = medias.map{
        NewMediaRequest(
            it,
            useOriginalDateForPublish,
            useOriginalDateForActivity
        )
    }
    try {
        val response = model.api.createMediaV2(schoolId, medias)

        Timber.d("createMedias($medias) response=$response")

        model.responseLiveData.value = Resource2(Status.SUCCESS, response, null)
    } catch (e: Exception) {
        Timber.e(e, "createMedias($medias)")

        model.responseLiveData.value = Resource2(Status.ERROR, null, e.localizedMessage)
    }
}
