/*
 * Fetches one day's activity groups over GraphQL for the table screen. The screen sets the date
 * and classroom fields, then calls refresh. refresh runs in viewModelScope and posts loading, then
 * success or error, to activitiesLiveData. The school and year are read from preferences on each
 * call.
 */
package com.privivio.poop.ui.table

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activities.TableActivitiesQuery
import app.model2.Classroom2
import app.poop.preferences.AppPreferences2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

/**
 * Holds the state of the table page: the day shown, the classrooms of the selected school and the
 * one chosen, and the day's activities of every class, grouped by student.
 */
class TableViewModel(
    private val poopPreferences: AppPreferences2,
    private val apolloClient: ApolloClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField
    var selectedDate: Date = Date()

    @JvmField
    var classrooms: List<Classroom2>? = null

    @JvmField
    var selectedClassroom: Classroom2? = null

    @JvmField
    var selectedClassroomIndex: Int? = null

    @JvmField
    val activitiesLiveData =
        MutableLiveData<Resource<List<TableActivitiesQuery.ActivitiesGroupedByClassAndStudent>>>()

    /** Loads the selected day's activities of the selected school and year. */
    fun refresh() {
        viewModelScope.launch {
            // Posted first, on the main thread, so the screen can show progress while the query
            // runs.
            activitiesLiveData.value = Resource.loading()
            val query = TableActivitiesQuery(
                poopPreferences.getSelectedSchool()?.schoolId.toString(),
                Input.fromNullable(selectedDate),
                Input.fromNullable(poopPreferences.getSelectedYear())
            )
            try {
                val response = apolloClient.query(query).toDeferred().await()
                // A response that carries GraphQL errors becomes an error whose text joins all the
                // error messages with commas.
                activitiesLiveData.value = if (response.hasErrors()) {
                    Resource.error(response.errors?.joinToString { it.message }.orEmpty())
                } else {
                    // Missing data gives a success with an empty list rather than null.
                    Resource.success(response.data?.activitiesGroupedByClassAndStudent.orEmpty())
                }
            } catch (e: Exception) {
                // A thrown failure, such as a network error, is logged and posted as an error, so
                // the state does not stay at loading.
                Timber.e(e, "TableActivitiesQuery onError()")
                activitiesLiveData.value = Resource.error(e.localizedMessage)
            }
        }
    }
}
