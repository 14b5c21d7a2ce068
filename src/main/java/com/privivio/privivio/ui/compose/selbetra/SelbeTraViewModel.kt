/*
 * Loads the student list for the staff member's selected school and year once, when the view model
 * is created, and exposes the outcome through classrooms. The request runs on the io dispatcher,
 * and the result is set back on the main dispatcher. Observers see LOADING first and then SUCCESS
 * with the response or ERROR with a message.
 */
package com.privivio.privivio.ui.compose.selbetra

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.data.students.StudentsResponse
import app.coroutine.AppCoroutineDispatchers
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import kotlinx.coroutines.launch
import timber.log.Timber

class SelbeTraViewModel(
        private val dispatchers: AppCoroutineDispatchers,
        private val api: Api,
        private val staffProfileRepository: StaffProfileRepository,
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as LOADING with no data and no message, so an observer attached before the request
     * ends sees a loading state rather than no value.
     */
    val classrooms = MutableLiveData<Resource<StudentsResponse>>().apply {
        value = Resource(ResourceStatus.LOADING, null, null)
    }

    var classroomIds = emptyList<Int>()
    @JvmField
    var selectedIndex = -1

    init {
        // The year is read on the creating thread, while the school id is read inside the
        // coroutine on the io dispatcher.
        val selectedYear = staffProfileRepository.getSelectedYear()

        viewModelScope.launch(dispatchers.io) {
            val selectedSchoolId = staffProfileRepository.getSelectedSchoolId()

            try {
                val response = api.students(selectedSchoolId, selectedYear)

                Timber.d("mediaGrouped($selectedSchoolId, $selectedYear) called response = $response")
                // Assigning value directly requires the main thread, so the result is handed to a
                // main-dispatcher coroutine rather than set from io.
                viewModelScope.launch(dispatchers.main) {
                    classrooms.value = Resource(ResourceStatus.SUCCESS, response, null)
                }
            } catch (e: Exception) {
                Timber.e(e, "mediaGrouped($selectedSchoolId, $selectedYear)")
                viewModelScope.launch(dispatchers.main) {
                    // Falls back to toString when localizedMessage is null, so the ERROR resource
                    // always carries a non-null message.
                    val localizedMessage: String = e.localizedMessage ?: e.toString()
                    classrooms.value = Resource(ResourceStatus.ERROR, null, localizedMessage)
                }
            }
        }
    }
}
