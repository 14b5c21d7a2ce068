/*
 * Sends a GraphQL mutation that removes one uploaded media file, identified by its upload-progress
 * id, from the given activities within the currently selected school.
 */
package app.activity.create

import app.activities.DeleteMediasMutation
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.ui.create.CreateActivityViewModel
import timber.log.Timber

class RemoveMediaJob(
    private val viewModel: CreateActivityViewModel,
    private val activityIds: Array<String>,
    private val uploadProgressFile: UploadProgressFile
) {

    suspend fun run() {
        // With no school selected, the id falls back to 0 and is sent as the string "0".
        val schoolId = viewModel.preferences.selectedSchool?.schoolId ?: 0

        val mutation = DeleteMediasMutation(
                activityIds.asList(),
                uploadProgressFile.id.toString(),
                schoolId.toString()
        )

        try {
            val response = viewModel.apolloClient.mutate(mutation).toDeferred().await()

            // The result data is read but not used further
            val data = response.data as? DeleteMediasMutation.Data2
        } catch (e: Exception) {
            // Failures are logged and swallowed; the caller gets no signal that the deletion did
            // not happen.
            Timber.e(e, "DeleteMediasMutation onError()")
        }
    }
}
