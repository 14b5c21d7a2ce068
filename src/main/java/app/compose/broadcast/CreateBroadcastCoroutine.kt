/*
 * Builds a broadcast creation request from the view model's compose state and sends it through
 * api.createBroadcast. It reports LOADING, then SUCCESS or ERROR, on createBroadcastResult. Class
 * ids and recipients come from the selected entries in classesResult, so classes must have loaded
 * first for either to hold anything.
 */
package app.compose.broadcast

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.composeeditbroadcast.Attachment
import com.privivio.privivio.data.composeeditbroadcast.CreateBroadcastRequest
import com.privivio.privivio.data.composeeditbroadcast.Recipient
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel
import timber.log.Timber

suspend fun AlnoTixViewModel.createBroadcastCoroutine() {
    createBroadcastResult.postValue(Resource(ResourceStatus.LOADING, null, null))

    val schoolId = staffProfileRepository.selectedSchoolId

    // Each media entry becomes an Attachment paired with its list position, so media order is
    // kept, with the first item at index 0.
    val attachments = media.mapIndexed { index, s ->
        Attachment(s, index)
    }

    // classIds stays null, not empty, when classesResult holds no data, while recipients below
    // fall back to an empty list.
    val classIds = classesResult.getValue()?.data?.filter { it.selected }?.mapNotNull { it.classData.id }
    val filteredClasses = classesResult.getValue()?.data?.filter { it.selected }?.map { it.classData }

    // Only parents marked selected in selected classes become recipients, and a parent listed
    // under two selected classes yields two Recipient entries.
    val recipients = (filteredClasses ?: emptyList()).flatMap { it.parents ?: emptyList() }.filter { it.isSelected }.map {
        Recipient(it)
    }

    val createBroadcastRequest = CreateBroadcastRequest(
            allowTextResponse = textResponseEnabled, attachments = attachments, body = message, classIds = classIds,
            deadline = deadline, fixedResponses = responseOptionsJson, hasLinks = false, organisationId = schoolId,
            recipients = recipients, responseParentVisibility = showResultToParents, sendCopyBy = deliveryMethod,
            studentFilter = studentFilter, subject = subject)

    val requestSchoolId = staffProfileRepository.selectedSchoolId
    val createBroadcastResponse = api.createBroadcast(createBroadcastRequest, staffProfileRepository.selectedYear)
    Timber.d("createBroadcast($requestSchoolId) called response success = ${createBroadcastResponse.success}")
    // A null success flag counts as failure, and the whole response's toString becomes the error
    // message.
    if (createBroadcastResponse.success == true) {
        createBroadcastResult.postValue(Resource(ResourceStatus.SUCCESS, createBroadcastResponse, null))
    } else {
        createBroadcastResult.postValue(Resource(ResourceStatus.ERROR, null, createBroadcastResponse.toString()))
    }
}
