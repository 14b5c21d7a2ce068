/*
 * Runs an activity-update GraphQL mutation and reports the outcome to the view model's children
 * result as an error or success resource.
 */
package app.activity.create

import app.activities.UpdateActivitiesMutation
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.create.CreateActivityViewModel
import timber.log.Timber

class UpdateActivityJob(
        private val viewModel: CreateActivityViewModel,
        private val mutation: UpdateActivitiesMutation
) {

    suspend fun run() {
        try {
            val response = viewModel.apolloClient.mutate(mutation).toDeferred().await()

            Timber.d("CreateActivitiesMutation onNext() called with: response = [$response]")

            // No return follows, so a response carrying both errors and update data posts the
            // joined error and then success.
            if (response.hasErrors()) {
                // Messages are joined with the default ", " separator, so errors "a" and "b"
                // become "a, b".
                val errors = response.errors?.joinToString(transform = ErrorMessageExtractor) ?: ""
                viewModel.childrenResult.k(Resource.error(errors))
            }

            (response.data as? UpdateActivitiesMutation.Data)?.updateActivities
                    ?: return

            // Reached only when update data is present; missing data ends the job without posting
            // success.
            viewModel.childrenResult.k(Resource.success(null))
        } catch (e: Exception) {
            Timber.e(e, "CreateActivitiesMutation onError()")
            // A null exception message is reported as an empty error string.
            viewModel.childrenResult.k(Resource.error(e.message ?: ""))
        }
    }
}
