/*
 * Loads the staff's schools, stores them through the staff profile repository and selects the
 * first school and a year. The classes state goes from LOADING to SUCCESS, and the selected school
 * and year are written to the repository and mirrored into live data.
 */
package app.main.coroutines

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.threeten.bp.Year

class LoadSchoolsJob(private val model: MainViewModel) {

  suspend fun run() {
    model.classesState.value = Resource(ResourceStatus.LOADING, null, null)
    val schoolsResponse = model.api.getSchools()
    Timber.d("schoolsResponse() called response = $schoolsResponse")
    // Read before deduplication; with no schools an empty string is stored as the selected id.
    val firstSchoolId = schoolsResponse.schools?.firstOrNull()?.id
    // Keeps only the first classroom for each id within a school.
    schoolsResponse.schools?.forEach { school ->
      school.classrooms = school.classrooms?.distinctBy { it.id }
    }
    withContext(Dispatchers.IO) {
      model.staffProfileRepository.setSchoolsResponse(schoolsResponse)
    }

    model.staffProfileRepository.setSelectedSchoolId(firstSchoolId ?: "")
    model.selectedSchoolNameLiveData.value = firstSchoolId ?: ""
    model.classesState.value = Resource(ResourceStatus.SUCCESS, schoolsResponse, null)

    // Falls back to the current calendar year when the server sends none
    val selectedYear = schoolsResponse.additionalData?.currentYear
        ?: Year.now().getValue()
    // The same value becomes both the current and the selected year.
    model.staffProfileRepository.setCurrentYear(selectedYear)
    model.staffProfileRepository.setSelectedYear(selectedYear)
    model.selectedYearLiveData.value = selectedYear
  }
}
