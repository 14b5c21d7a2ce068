/*
 * Loads one student's activities for the selected school and publishes them through activities.
 * The caller first sets the optional filters student, activityType, executorType and activityDate,
 * then calls loadStudent with the student id. Each null filter is sent as an absent input rather
 * than as a value. The request runs in viewModelScope and ends in either an error Resource or a
 * success Resource whose list may be null. No loading value is emitted before the request starts.
 */
package com.privivio.poop.ui.student

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activities.ActivityUtils
import app.activities.ChildActivitiesQuery
import app.activities.CreateActivitiesMutation
import app.poop.preferences.AppPreferences2
import com.apollographql.apollo.ApolloClient
import b.d.a.a.k_2 as Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.type.ExecutorType
import com.privivio.poop.ui.create.ActivityType
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

class StudentDetailViewModel(
    val poopPreferences: AppPreferences2,
    val apolloClient: ApolloClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Only its id is used, as the executedBy query argument.
     */
    var student: ChildActivitiesQuery.ExecutedBy? = null
    /**
     * Converted with ActivityUtils.toTypeActivityType before it is sent.
     */
    var activityType: ActivityType? = null
    @JvmField
    var activityDate: Date? = null
    var executorType: ExecutorType? = null
    /**
     * A success value holds null when the response has no data.
     */
    val activities = MutableLiveData<Resource<List<ChildActivitiesQuery.ActivitiesByStudent>?>>()
    val summaries = MutableLiveData<Resource<List<CreateActivitiesMutation.CreateActivity>?>>()

    fun loadStudent(studentId: String) {
        viewModelScope.launch {
            val schoolId = poopPreferences.getSelectedSchool()?.schoolId.toString()
            // The filters are read when the coroutine starts, so changing them afterwards affects
            // only the next call.
            val activityTypeParam = activityType
                ?.let { Input.fromNullable(ActivityUtils.toTypeActivityType(it)) }
                ?: Input.absent()
            val executedByParam = student?.let { Input.fromNullable(it.id) }
                ?: Input.absent()
            val executorTypeParam = executorType?.let { Input.fromNullable(it) }
                ?: Input.absent()
            val activityDateParam = activityDate?.let { Input.fromNullable(it) }
                ?: Input.absent()

            try {
                checkNotNull(schoolId) { "schoolId == null" }
                checkNotNull(studentId) { "studentId == null" }
                // The last three query arguments are always sent as absent.
                val query = ChildActivitiesQuery(
                    activityTypeParam,
                    executedByParam,
                    executorTypeParam,
                    activityDateParam,
                    schoolId,
                    studentId,
                    Input.absent(),
                    Input.absent(),
                    Input.absent(),
                )

                val response = apolloClient
                    .query(query)
                    .toDeferred()
                    .await()

                Timber.d("ChildActivitiesQuery onNext() called with: response = [${response.data}]")

                // Returning here keeps the success value below from replacing the error.
                if (response.hasErrors()) {
                    activities.value = Resource.error(
                        response.errors?.joinToString { it.message }.orEmpty()
                    )
                    return@launch
                }
                // If the response carries no data, the cast yields null and success(null) is
                // published.
                activities.value = Resource.success((response.data as ChildActivitiesQuery.Data2?)?.activitiesByStudent)
            } catch (ex: Exception) {
                // Exceptions from building or running the query end as an error Resource with the
                // exception message, or an empty string when it has none.
                Timber.e(ex, "ChildActivitiesQuery onError()")
                activities.value = Resource.error(ex.message.orEmpty())
            }
        }
    }
}
