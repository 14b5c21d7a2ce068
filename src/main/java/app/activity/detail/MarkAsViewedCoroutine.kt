package app.activity.detail

import app.activities.MarkAsViewedMutation
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.ui.activity.ActivityDetailViewModel
import timber.log.Timber

/** Marks the shown activities as viewed by the signed-in user; the answer is only logged. */
internal suspend fun ActivityDetailViewModel.markAsViewed(activityIds: Array<String>) {
    val mutation = MarkAsViewedMutation(
        activityIds.toList(),
        poopPreferences.getSelectedSchool()?.schoolId?.toString() ?: "0"
    )
    val response = apolloClient.mutate(mutation).toDeferred().await()
    Timber.d("MarkAsViewedMutation answered: errors = ${response.errors}")
}
