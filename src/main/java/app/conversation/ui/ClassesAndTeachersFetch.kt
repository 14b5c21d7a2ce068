/*
 * Fetches the selected school's classes for the selected year and its staff, publishing both as
 * one paired result.
 */
package app.conversation.ui

import com.privivio.privivio.ui.conversations.ConversationsViewModel
import com.privivio.poop.commons.vo.Resource as Resource2

suspend fun ConversationsViewModel.classesAndTeachers() {
    val schoolId = staffProfileRepository.selectedSchoolId
    val classes = api.getClasses(
        schoolId,
        staffProfileRepository.selectedYear
    )
    val teachers = api.getSchoolStaff(schoolId)
    classesLiveData.value =
        if (classes.success == true && teachers.success == true) {
            Resource2.success(classes to teachers)
        } else {
            Resource2.error("$classes$teachers")
        }
}
