/*
 * Holds the parents of a broadcast for the assigned-parent list. It reads selected_parent_ids from
 * the saved state once, at construction. Its init sets parentsState to LOADING and launches
 * loadClasses on the IO dispatcher in viewModelScope, so the work is cancelled when the view model
 * is cleared.
 */
package com.privivio.privivio.ui.beldavan.assignedparent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.beldavan.assignedparent.loadClasses
import app.coroutine.AppCoroutineDispatchers
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.classes.Parent
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import kotlinx.coroutines.launch

/**
 * The parents a broadcast was assigned to: loads the school's classes and keeps the parents whose
 * user id is in selectedParentIds.
 */
class AssignedParentViewModel(
    val dispatchers: AppCoroutineDispatchers,
    val staffProfileRepository: StaffProfileRepository,
    val api: Api,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    var statusFilter: String = ""
    /**
     * A missing selected_parent_ids key gives an empty list rather than null.
     */
    var selectedParentIds: List<String> = savedStateHandle.get<Array<String>>("selected_parent_ids")?.toList().orEmpty()
    @JvmField
    val parentsState = MutableLiveData<Resource<List<Parent>>>()

    init {
        // Set before the launch so observers see LOADING before any result.
        parentsState.value = Resource(ResourceStatus.LOADING, null, null)
        viewModelScope.launch(dispatchers.io) { loadClasses() }
    }
}
