/*
 * Fetches classes for the selected school, year and student filter and wraps each as a
 * RecipientItem. It publishes them on classesResult as LOADING before the fetch and SUCCESS after
 * it.
 */
package app.compose.broadcast

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel
import timber.log.Timber

suspend fun AlnoTixViewModel.loadClassesCoroutine() {
    Timber.d("loadClasses() called")
    classesResult.setValue(Resource(ResourceStatus.LOADING, null, null))
    val classes = classRepository.loadRemote(staffProfileRepository.selectedSchoolId, staffProfileRepository.selectedYear, studentFilter)
            .map { RecipientItem(it) }
            .toMutableList()

    // Every parent starts selected, so by default a broadcast reaches all parents of any chosen
    // class.
    classes.flatMap { it.classData.parents ?: emptyList() }.forEach { it.isSelected = true }
    classesResult.setValue(Resource(ResourceStatus.SUCCESS, classes, null))
}
