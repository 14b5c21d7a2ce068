/*
 * Sends edits for several media in one bulk request and reports the result through
 * editMediaBulkResult. Learning area names are first turned into ids for the selected school.
 * Every path sets the result on dispatchers.main.
 */
package app.editmedia

import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.album.Media
import com.privivio.privivio.data.editmediabulk.EditMediaBulkRequest
import com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun EditMultipleMediaViewModel.editMediaBulk(medias: List<Media>) {
    try {
        val selectedSchoolId = staffProfileRepository.getSelectedSchoolId()

        var elnoLor = elnoLorRepository.elnoLor(selectedSchoolId)

        // Replace each media's learning area names with the matching learning area ids
        val newMedias = medias.map {
            val learningAreaIds = mutableListOf<String>()
            elnoLor.forEach { learningArea ->
                if (it.elnoLor?.contains(learningArea.name) == true) {
                    learningArea.id?.let { id -> learningAreaIds.add(id) }
                }
            }

            // This writes into the Media objects that were passed in, so the caller's list now
            // holds ids instead of names.
            it.elnoLor = learningAreaIds

            it
        }

        val requests = newMedias.map {
            EditMediaBulkRequest(it)
        }

        val response = api.editMediaBulk(requests)

        Timber.d("editMediaBulk($requests) called response = $response")

        viewModelScope.launch(dispatchers.main) {
            // A null success counts as a failure.
            if (response.success == true) {
                editMediaBulkResult.setValue(
                        Resource2(
                        ResourceStatus.SUCCESS, response, null))
            } else {
                editMediaBulkResult.setValue(
                        Resource2(
                        ResourceStatus.ERROR, response, ""))
            }
        }
    } catch (e: Exception) {
        // Any exception from the school id, learning area or API calls ends here and gives ERROR
        // with no data.
        Timber.d("editMediaBulk() called with error $e")
        viewModelScope.launch(dispatchers.main) {
            editMediaBulkResult.setValue(
                    Resource2(
                    ResourceStatus.ERROR, null, e.localizedMessage))
        }
    }
}
