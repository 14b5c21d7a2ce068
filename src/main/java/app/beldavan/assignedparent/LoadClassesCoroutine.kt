/*
 * Loads the classes for the selected school, year and status filter. It gathers the parents of
 * every class and keeps those whose userId is in selectedParentIds. On success it posts them to
 * parentsState as SUCCESS, and any exception from the call posts ERROR with its message.
 */
package app.beldavan.assignedparent

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentViewModel
import timber.log.Timber

internal suspend fun AssignedParentViewModel.loadClasses() {
    Timber.d("loadClasses() called")

    // The school id is read before the try block, so a failure here is not caught below.
    val schoolId = staffProfileRepository.getSelectedSchoolId()

    try {
        api.getClasses(schoolId, staffProfileRepository.selectedYear, statusFilter).let { response ->
            Timber.d("loadClasses($schoolId) called response success = ${response.success}")

            // A null classesData posts SUCCESS with null data rather than an empty list.
            parentsState.postValue(Resource(ResourceStatus.SUCCESS, response.classesData?.flatMap { it.parents.orEmpty() }?.filter { selectedParentIds.contains(it.userId) }?.toList(), null))
        }
    } catch (e: Exception) {
        Timber.e(e, "loadClasses($schoolId)")
        parentsState.postValue(Resource(ResourceStatus.ERROR, null, e.localizedMessage))
    }
}
