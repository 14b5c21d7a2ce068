/*
 * Sets or clears the pinned flag on the given activities with an Apollo mutation for the selected
 * school, and reports in toggleResult: loading, then success carrying the requested pinned value,
 * or an error.
 */
package app.activity.detail

import app.activities.UpdateActivitiesMutation
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.activity.ActivityDetailViewModel

internal suspend fun ActivityDetailViewModel.updateActivity(activityIds: Array<String>, pinned: Boolean) {

    val updateActivitiesMutation = UpdateActivitiesMutation.builder()
        .activityIds(activityIds.toList())
        .schoolId(poopPreferences.getSelectedSchool()?.schoolId?.toString() ?: "0")
        .pinned(pinned)
        .build()
    try {
        toggleResult.value = Resource.loading()
        val updateResponse = apolloClient.mutate(updateActivitiesMutation).toDeferred().await()

        if (!updateResponse.hasErrors()) {
            toggleResult.value = Resource.success(pinned)
        } else {
            // Messages are joined with ", ", so errors "A" and "B" give "A, B"; a null list gives
            // an empty string.
            val errorString =
                updateResponse.errors?.joinToString { it.message } ?: ""
            toggleResult.value = Resource.error(errorString)
        }

    } catch (e: Exception) {
        // Any exception thrown while awaiting becomes an error Resource built from its message.
        toggleResult.value = Resource.error(e.localizedMessage)
    }
}
