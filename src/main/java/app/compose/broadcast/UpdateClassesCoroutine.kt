/*
 * Reloads classes and merges them into the RecipientItems already in classesResult. Each parent
 * keeps its earlier selection, and parents not seen before start selected. The same list is then
 * re-posted so observers refresh.
 */
package app.compose.broadcast

import com.privivio.privivio.data.classes.Parent
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel
import timber.log.Timber

suspend fun AlnoTixViewModel.updateClassesCoroutine() {
    Timber.d("updateClasses() called")
    //get classes
    val classes = classRepository.loadRemote(staffProfileRepository.selectedSchoolId, staffProfileRepository.selectedYear, studentFilter)
            .map { RecipientItem(it) }

    classes.flatMap { it.classData.parents ?: listOf() }.forEach { it.isSelected = true }

    // Existing items keep their identity and class selection, and only their parents list is
    // replaced. A class missing from the reload ends with null parents, and classes new in the
    // reload are not added.
    classesResult.getValue()?.data?.forEach { recipientItem: RecipientItem ->
        val newRecipientItem = classes.firstOrNull { it.classData.id == recipientItem.classData.id }
        newRecipientItem?.classData?.parents?.forEach { parent: Parent ->
            (recipientItem.classData.parents)?.firstOrNull {
                parent.userId == it.userId
            }?.let {
                parent.isSelected = it.isSelected
            }
        }
        recipientItem.classData.parents = newRecipientItem?.classData?.parents
    }

    classesResult.postValue(classesResult.getValue())
}
