/*
 * Loads the learning areas for the selected school as soon as the view model is created and
 * exposes them as a Resource in elnoLor. The state goes from LOADING to SUCCESS, or to ERROR with
 * no data and the exception's message. selectedIndex and isSingle track an index that is set from
 * outside and play no part in the load.
 */
package com.privivio.privivio.ui.compose.elnolor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.AppCoroutineDispatchers
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.elnolor.LearningArea
import com.privivio.privivio.data.elnolor.ElnoLorRepository
import com.privivio.privivio.data.staff.StaffProfileRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class ElnoLorViewModel(
    private val dispatchers: AppCoroutineDispatchers,
    private val staffProfileRepository: StaffProfileRepository,
    private val elnoLorRepository: ElnoLorRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @JvmField
    val elnoLor = MutableLiveData<Resource2<List<LearningArea>>>()

    /**
     * -1 means no media index has been set; isSingle checks for exactly this value.
     */
    @JvmField
    var selectedIndex = -1

    /**
     * Any value other than -1 counts as single, so index 0 returns true.
     */
    fun isSingle(): Boolean {
        return selectedIndex != -1
    }

    init {
        // This is set synchronously before the coroutine starts, so the first observer already
        // sees LOADING.
        elnoLor.value = Resource2(ResourceStatus.LOADING, null, null)

        viewModelScope.launch {
            val selectedSchoolId = staffProfileRepository.selectedSchoolId
            try {
                val albumsResponse = elnoLorRepository.elnoLor(selectedSchoolId)

                Timber.d("elnoLorRepository.elnoLor(\$selectedIndex) called response = $albumsResponse")

                // Each result is written in a child coroutine on dispatchers.main, so the LiveData
                // update runs on that dispatcher whatever thread the repository call resumed on.
                viewModelScope.launch(dispatchers.main) {
                    elnoLor.value = Resource2(ResourceStatus.SUCCESS, albumsResponse, null)
                }
            } catch (e: Exception) {
                Timber.e(e, "elnoLor($selectedSchoolId)")

                viewModelScope.launch(dispatchers.main) {
                    elnoLor.value = Resource2(ResourceStatus.ERROR, null, e.localizedMessage)
                }
            }
        }
    }
}
