/*
 * Loads the details and logs for a set of activity ids through Apollo and publishes them as one
 * Resource on combinedResults. loadActivity runs in viewModelScope, posts a loading state, then
 * awaits the two queries one after the other. Each query turns GraphQL errors or thrown exceptions
 * into an error Resource, and loadActivity merges both outcomes into a single Pair.
 */
package com.privivio.poop.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.lifecycle.DownloadLiveData
import app.activities.ActivitiesQuery
import app.activities.ActivityLogsQuery
import app.poop.preferences.AppPreferences2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivityDetailViewModel(
    val poopPreferences: AppPreferences2,
    val apolloClient: ApolloClient,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The Pair holds activities first and logs second; either side may be null even on success
     * when a response carries no data.
     */
    @JvmField val combinedResults =
        MutableLiveData<Resource<Pair<List<ActivitiesQuery.Activity2>?, List<ActivityLogsQuery.ActivityLog>?>?>>()
    @JvmField val toggleResult = DownloadLiveData<Resource<Boolean?>>()

    private suspend fun activities(activityIds: Array<String>): Resource<Response<ActivitiesQuery.Data2>> {
        try {
            // A missing school is sent as the string "null"
            val query = ActivitiesQuery(
                Input.fromNullable(activityIds.toList()),
                poopPreferences.getSelectedSchool()?.schoolId.toString()
            )

            val response = apolloClient.query(query).toDeferred().await()

            return if (response.hasErrors()) {
                // GraphQL errors are joined with ", " into one message, and the message is empty
                // if the error list is null.
                Resource.error(response.errors?.joinToString { it.message } ?: "")
            } else {
                Resource.success(response)
            }
        } catch (e: Exception) {
            Timber.d("ActivitiesQuery onNext() called with: exception = [$e]")
            // Failures while building or awaiting the query are returned as an error Resource
            // instead of being thrown.
            return Resource.error(e.localizedMessage)
        }
    }

    private suspend fun activityLogs(activityIds: Array<String>): Resource<Response<ActivityLogsQuery.Data>> {
        val query = ActivityLogsQuery(
            b.d.a.a.k_2.absent(),
            b.d.a.a.k_2.fromNullable(activityIds.toList()),
            poopPreferences.getSelectedSchool()?.schoolId.toString()
        )

        // Unlike activities, building the query sits outside the try, so an exception there
        // reaches the caller.
        return try {
            val response = apolloClient.query(query).toDeferred().await()
            if (response.hasErrors()) {
                Resource.error(response.errors?.joinToString { it.message } ?: "")
            } else {
                Resource.success(response)
            }
        } catch (e: Exception) {
            Resource.error(e.localizedMessage)
        }
    }

    fun loadActivity(activityIds: Array<String>) {
        viewModelScope.launch {
            combinedResults.value = Resource.loading()

            val activityResponse = activities(activityIds)
            val activityLogResponse = activityLogs(activityIds)

            // A failure on either side makes the whole result an error, and the two messages are
            // joined with no separator, so "A" and "B" give "AB".
            if (activityResponse.status == Status.ERROR || activityLogResponse.status == Status.ERROR) {
                combinedResults.value = Resource.error((activityResponse.message ?: "") + (activityLogResponse.message ?: ""))
            } else {
                combinedResults.value = Resource.success(Pair(activityResponse.data?.data?.activities, activityLogResponse.data?.data?.activityLogs))
            }
        }

    }

}
