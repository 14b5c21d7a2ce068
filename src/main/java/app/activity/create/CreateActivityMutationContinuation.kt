/*
 * Runs the create-activities GraphQL mutation through the view model's Apollo client and publishes
 * its state in childrenResult as a Resource: loading first, then error or success.
 */
package app.activity.create

import app.activities.CreateActivitiesMutation
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.create.CreateActivityViewModel
import timber.log.Timber

internal suspend fun CreateActivityViewModel.createActivity(mutation: CreateActivitiesMutation) {
    try {
        childrenResult.value = Resource.loading()
        val response = apolloClient.mutate(mutation).toDeferred().await()
        Timber.d("CreateActivitiesMutation onNext() called with: response = [${response}]")
        // Errors and data are checked separately, so a response carrying both ends as success,
        // which replaces the error just set.
        if (response.hasErrors()) {
            childrenResult.value = Resource.error(response.errors?.joinToString { it.message }
                    ?: "")
        }
        (response.data as? CreateActivitiesMutation.CreateActivitiesData)?.createActivities?.let {
            childrenResult.value = Resource.success(it)
        }
    } catch (e: Exception) {
        // Any exception thrown while awaiting the mutation becomes an error Resource built from
        // its message.
        Timber.e(e, "CreateActivitiesMutation onError()")
        childrenResult.value = Resource.error(e.localizedMessage)
    }
}
