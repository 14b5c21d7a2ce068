/*
 * Loads the activity groups for the now screen for the selected school and year, and publishes
 * them through activities as loading, error or success Resource values. loadActivities runs the
 * Apollo query in viewModelScope, so the work stops when the view model is cleared. childFilter is
 * read only after the response arrives, so the value it holds at that moment decides the
 * filtering.
 */
package com.privivio.poop.ui.now

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activities.CreateActivitiesMutation
import app.activities.NowActivitiesQuery
import app.model2.Classroom2
import app.poop.preferences.AppPreferences2
import com.apollographql.apollo.ApolloClient
import b.d.a.a.k_2 as Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar

class NowViewModel(
    private val poopPreferences: AppPreferences2,
    private val apolloClient: ApolloClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Each loadActivities call first emits loading, then an error or a success value.
     */
    val activities = MutableLiveData<Resource<List<NowActivitiesQuery.ActivitiesGroupedByClass>>>()
    val students = MutableLiveData<Resource<List<CreateActivitiesMutation.CreateActivity>>>()

    /**
     * When non-null, only groups whose id exactly matches its id, case-sensitive, are published.
     */
    @JvmField
    var childFilter: Classroom2? = null

    @JvmField
    var children: MutableList<Classroom2> = ArrayList()

    fun loadActivities() {
        viewModelScope.launch {
            Timber.d("loadActivities() called")
            activities.value = Resource.loading()
            val schoolId = poopPreferences.getSelectedSchool()?.schoolId.toString()
            // Takes the current moment and replaces only its year with the selected year, keeping
            // the month, day and time of day.
            val date = Calendar.getInstance().also {
                it[Calendar.YEAR] = poopPreferences.getSelectedYear()
            }.time

            checkNotNull(schoolId) { "schoolId == null" }
            val query = NowActivitiesQuery(schoolId, Input.fromNullable(date))

            try {
                val response = apolloClient
                    .query(query)
                    .toDeferred()
                    .await()

                // Error messages are joined with commas; if the response also carries data, the
                // success value set below replaces this error.
                if (response.hasErrors()) {
                    activities.value = Resource.error(
                        response.errors?.joinToString { it.message }.orEmpty()
                    )
                }

                (response.data as NowActivitiesQuery.Data?)?.activitiesGroupedByClass?.let {
                    activities.value = if (childFilter == null) {
                        Resource.success(it)
                    } else {
                        // With a filter set, a list with no matching group is still published as
                        // success with an empty list.
                        Resource.success(it.asSequence().filter {
                            it.id.equals(childFilter?.id, ignoreCase = false)
                        }.toList())
                    }
                }
                Timber.d("NowActivitiesQuery onNext() called with: response = [${response.data}]")
            } catch (ex: Exception) {
                Timber.e(ex, "UpdateActivitiesMutation onError()")
                // A failed request is published as an error with the exception message, or an
                // empty string when there is none.
                activities.value = Resource.error(ex.message.orEmpty())
            }
        }
    }
}
