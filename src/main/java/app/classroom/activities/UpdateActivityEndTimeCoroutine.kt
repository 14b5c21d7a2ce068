/*
 * Sets a new end time on several activities through an Apollo GraphQL mutation and reports
 * progress on endTimeLiveData as loading, then error or success. The date is sent as an ISO 8601
 * string together with the school id.
 */
package app.classroom.activities

import app.activities.UpdateActivitiesMutation
import app.ui.formatIso8601
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.timeline.TimelineViewModel
import timber.log.Timber
import java.util.Date

internal suspend fun TimelineViewModel.updateActivityEndTime(
    activityIds: Array<String>,
    selectedEndTime: Date
) {
    Timber.d("updateActivityEndTime() called with: activityIds = $activityIds, selectedEndTime = $selectedEndTime")
    // Observers see loading until the response arrives or an exception is caught.
    this.endTimeLiveData.value = Resource.loading()

    val school = schoolRepository.getSchool()
    // When no school is found, the id 0 is sent.
    val schoolId = school?.schoolId ?: 0

    val variables = UpdateActivitiesMutation.builder()
        .activityIds(activityIds.toList())
        .endTime(formatIso8601(selectedEndTime))
        .schoolId(schoolId.toString())
        .build()

    try {
        val response = apolloClient.mutate(variables).toDeferred().await()

        Timber.d("UpdateActivitiesMutation onNext() called with: response = [$response]")

        if (response.hasErrors()) {
            this.endTimeLiveData.value = Resource.error(
                response.errors?.map { it.message }?.joinToString().orEmpty()
            )
        }

        val data = response.data as UpdateActivitiesMutation.Data?

        data?.updateActivities?.let {
            endTimeLiveData.value = Resource.success(null)
        }
    } catch (e: Exception) {
        // Any thrown exception is logged and posted as an error with its message, or an empty
        // string if it has none.
        Timber.e(e, "UpdateActivitiesMutation onError()")
        this.endTimeLiveData.value = Resource.error(e.message.orEmpty())
    }
}
