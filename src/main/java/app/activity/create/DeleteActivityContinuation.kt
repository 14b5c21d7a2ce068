/*
 * Deletes activities by id with an Apollo mutation scoped to the selected school, and posts
 * loading, then success with the same ids or an error, to getNamesCache().
 */
package app.activity.create

import app.activities.DeleteActivitiesMutation
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.create.CreateActivityViewModel
import timber.log.Timber

internal suspend fun CreateActivityViewModel.delete(activityIds: Array<String>) {
    getNamesCache().postValue(Resource.loading())

    val deleteActivitiesMutation = DeleteActivitiesMutation(activityIds.toList(),
        preferences.selectedSchool?.schoolId?.toString() ?: "0")

    // Exceptions from await are not caught here and propagate to the caller.
    val deleteResponse = apolloClient.mutate(deleteActivitiesMutation).toDeferred().await()

    if (!deleteResponse.hasErrors()) {

        Timber.d("DeleteActivitiesMutation onNext() called with: response = [$deleteResponse]")
        getNamesCache().postValue(Resource.success(activityIds.toList()))

    } else {
        val errorString =
            deleteResponse.errors?.joinToString()
        // If errors is null, nothing is posted and the cache stays at loading.
        errorString?.let {
            getNamesCache().postValue(Resource.error(it))
        }
    }
}
