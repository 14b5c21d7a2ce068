/*
 * Sends an UpdateActivitiesMutation that sets the end time of one activity in the selected school,
 * and reports progress through the view model's summaries value. The mutation runs on the Apollo
 * client and is awaited as a coroutine. GraphQL errors post an error resource, and a response
 * whose data holds updateActivities then posts success.
 */
package app.poop.ui.student.listeners

import app.activities.UpdateActivitiesMutation
import app.ui.formatIso8601
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.student.StudentDetailViewModel
import timber.log.Timber
import java.util.Date

suspend fun StudentDetailViewModel.updateActivityEndTime(
    id: String?,
    selectedEndTime: Date?
) {
    Timber.d("updateActivityEndTime() called with: id = $id, selectedEndTime = $selectedEndTime")

    // Observers see loading from here until a response is handled; a thrown exception is logged
    // and posted as an error.
    summaries.value = Resource.loading()

    // With no selected school the id falls back to 0, which is sent as the string "0".
    val schoolId = poopPreferences.getSelectedSchool()
        ?.schoolId
        ?: 0
    val updateActivitiesMutation = UpdateActivitiesMutation.builder()
        .activityIds(listOf(id))
        .schoolId(schoolId.toString())
        .endTime(selectedEndTime?.let { formatIso8601(it) })
        .build()

    try {
        val response = apolloClient.mutate(updateActivitiesMutation).toDeferred()
            .await()

        response.let {
            Timber.d("UpdateActivitiesMutation onNext() called with: response = [${it}]")

            // Errors do not stop handling: if data still comes back, the success below replaces
            // this error.
            if (it.hasErrors()) {
                val message = it.errors?.joinToString { error -> error.message }.orEmpty()
                summaries.value = Resource.error(message)
            }

            val data = it.data as UpdateActivitiesMutation.Data?
            if (data == null || data.updateActivities == null) {
                return
            }

            summaries.value = Resource.success(null)
        }
    } catch (e: Exception) {
        Timber.e(e, "UpdateActivitiesMutation onError()")
        summaries.value = Resource.error(e.message.orEmpty())
    }
}
