package com.privivio.poop.ui.timeline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.activities.TimelineActivitiesQuery
import app.model2.Classroom2
import app.model2.School2
import app.poop.preferences.AppPreferences2
import com.apollographql.apollo.ApolloClient
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.type.ExecutorType
import com.privivio.poop.ui.create.ActivityType

/**
 * Holds the state of the class timeline page: the filters, the paging cursor and the loaded
 * activities. The loads themselves are LoadActivitiesCoroutine.kt and
 * UpdateActivityEndTimeCoroutine.kt.
 */
class TimelineViewModel(
    poopPreferences: AppPreferences2,
    @JvmField val apolloClient: ApolloClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** The school and year chosen in the drawer, read on each load. */
    class SchoolRepository(private val poopPreferences: AppPreferences2) {
        fun getSchool(): School2? = poopPreferences.getSelectedSchool()
        fun getYear(): Int = poopPreferences.getSelectedYear()
    }

    @JvmField
    val schoolRepository = SchoolRepository(poopPreferences)

    /** Set once an empty unpinned page came back; the list then stops asking for more. */
    @JvmField
    var hasAllItems: Boolean = false

    var reachedEnd: Boolean
        get() = hasAllItems
        set(value) {
            hasAllItems = value
        }

    @JvmField
    var afterCursor: String? = null

    @JvmField
    var pinnedOnly: Boolean = true

    @JvmField
    var selectedClassroom: Classroom2? = null

    @JvmField
    var executorType: ExecutorType? = null

    @JvmField
    var selectedActivityType: ActivityType? = null

    val activityType: ActivityType?
        get() = selectedActivityType

    @JvmField
    val classrooms: MutableList<Classroom2> = ArrayList()

    @JvmField
    val activitiesLiveData = MutableLiveData<Resource<List<TimelineActivitiesQuery.ActivitiesByClass>>>()

    /** The result of closing activities with an end time. */
    @JvmField
    val _closeActivityResponse = MutableLiveData<Resource<Any?>>()

    val endTimeLiveData: MutableLiveData<Resource<Any?>>
        get() = _closeActivityResponse

    @JvmField
    val updateActivityResponse = MutableLiveData<Resource<Any?>>()
}
