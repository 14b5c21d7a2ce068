/*
 * Handles the submit tap on the create-activity screen. In edit mode it hands the activity type,
 * start date and a BuildActivityRequest to ActivityUtils.zipNonNull, and it skips all validation.
 * Otherwise it first validates the form by subtype. On failure it shows an error dialog and stops.
 * On success it hides the keyboard, groups the selected children by class and passes a
 * CreateActivityInvoker to the same zipNonNull call. Both checks read the fragment's view model
 * and its student selection. A missing child is always reported before any field error.
 */
package app.activity.create

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.activities.ActivityUtils
import app.activity.ClassStudents
import com.privivio.privivio.R
import com.privivio.poop.ui.create.ActivitySubtype
import com.privivio.poop.ui.create.CreateActivityFragment
import com.privivio.poop.ui.create.InputType
import timber.log.Timber

class CreateSubmitClickListener(private val fragment: CreateActivityFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.getViewModel()
        // Edit mode returns right after the zip call, so the subtype checks and keyboard hiding
        // below never run for edits.
        if (fragment.isEdit) {
            ActivityUtils.zipNonNull(
                    viewModel.activityType, viewModel.startDate,
                    BuildActivityRequest(fragment.activityIds,
                            viewModel.preferences.selectedSchool?.schoolId ?: 0, viewModel)
            )
            return
        }


        // Only medical instruction, administer-medicine and vaccination are validated. Any other
        // subtype, or a null activity type, goes straight to submission.
        when (viewModel.activityType?.subtype) {
            ActivitySubtype.MEDICAL_INSTRUCTION -> if (!checkMedicalInstructionFormCompletion())
                return
            ActivitySubtype.ADMINISTER_MEDICINE, ActivitySubtype.VACCINATION -> if (!checkBasicFormCompletion())
                return
            else -> {}
        }


        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

        // A missing school falls back to id 0, as in the edit path.
        val schoolId = viewModel.preferences.selectedSchool?.schoolId ?: 0
        // One entry per class key, holding the ids of its selected children
        val classStudentList = viewModel.medicines.entries.mapNotNull { (classId, medicineDetail) ->
            medicineDetail.children?.mapNotNull {
                // Children with a null id are dropped. A class whose children list is null gets no
                // entry, but an empty list still gives an entry with no ids.
                it.id
            }?.let {
                // A null class key becomes class id 0.
                ClassStudents(
                        classId?.toInt() ?: 0,
                        it)
            }

        }
        ActivityUtils.zipNonNull(viewModel.activityType, viewModel.startDate, CreateActivityInvoker(schoolId, classStudentList.toList(), viewModel))
    }

    /**
     * Walks the ExpandableNode documents in order and stops at the first incomplete one. It
     * returns false with a dialog when no child is selected or when a medicine is incomplete; the
     * dialog names that medicine's 1-based position.
     */
    private fun checkMedicalInstructionFormCompletion(): Boolean {
        val viewModel = fragment.getViewModel()
        Timber.d("checkMedicalInstructionFormCompletion called()")
        val isChildNotSelected = fragment.hasNoSelectedStudents()
        // first: whether a medicine is incomplete, second: its 1-based position
        var isMedicineNotComplete = Pair(false, 0)
        val medicineDetails = viewModel.documents.filterIsInstance<ExpandableNode>()
        for (index in medicineDetails.indices) {
            val medicineDetail = medicineDetails[index]
            val name = viewModel.findInput(medicineDetail, InputType.NAME)?.details
            val purpose = viewModel.findInput(medicineDetail, InputType.PURPOSE)?.side
            val medicine = viewModel.extractMedicine(medicineDetail)
            // A missing dose or frequency defaults to zero, which the test below treats as
            // incomplete.
            val dose = viewModel.findInput(medicineDetail, InputType.DOSE)?.dose?.first ?: 0.0
            val frequencyInput = viewModel.findInput(medicineDetail, InputType.FREQUENCY)
            val frequency = frequencyInput?.frequency?.first ?: 0
            val dateInput = viewModel.findInput(medicineDetail, InputType.START_AND_END_DATE)
            // A medicine is complete only with a non-blank name and purpose, an extracted
            // medicine, a positive dose and frequency, enough non-null times, and both dates set.
            val notComplete = if (!name.isNullOrBlank() && !purpose.isNullOrBlank() && medicine != null && dose > 0.0 && frequency > 0) {
                val times = frequencyInput?.times?.toList() ?: emptyList()
                // Example: with frequency 3, two times, or three times of which one is null, both
                // count as incomplete.
                val timesMissing = times.size < frequency || times.any { it == null }
                timesMissing || dateInput?.startDate == null || dateInput?.endDate == null
            } else {
                true
            }
            // The loop breaks on the first incomplete medicine, so the second value keeps that
            // medicine's position. Example: if the second node fails, the dialog shows 2.
            isMedicineNotComplete = Pair(notComplete, index + 1)
            Timber.d("isMedicineNotComplete = $isMedicineNotComplete, medicineDetail = $medicineDetail")
            if (isMedicineNotComplete.first) {
                Timber.d("stop immediately isMedicineNotComplete = ${isMedicineNotComplete.first}")
                break
            }
        }
        Timber.d("checkMedicalInstructionFormCompletion() called with isMedicineNotComplete = ${isMedicineNotComplete.first} isChildNotSelected = $isChildNotSelected")
        // With no documents the loop never runs, so only the child check can fail.
        return when {
            isChildNotSelected -> {
                fragment.showErrorDialog(fragment.getString(R.string.please_select_a_child))
                false
            }
            !isMedicineNotComplete.first -> true
            else -> {
                fragment.showErrorDialog(fragment.getString(R.string.please_filled_out_medical, isMedicineNotComplete.second))
                false
            }
        }
    }

    /**
     * Validates the single-medicine fields held on the view model. A null dose counts as 0.0 and
     * fails.
     */
    private fun checkBasicFormCompletion(): Boolean {
        val viewModel = fragment.getViewModel()
        val isChildNotSelected = fragment.hasNoSelectedStudents()
        val isComplete = viewModel.activityType?.subtype != null &&
                !viewModel.medicineName.isNullOrBlank() &&
                !viewModel.medicinePurpose.isNullOrBlank() &&
                (viewModel.dose ?: 0.0) > 0.0
        // The child check comes first, so only one dialog is ever shown per tap.
        return when {
            isChildNotSelected -> {
                fragment.showErrorDialog(fragment.getString(R.string.please_select_a_child))
                false
            }
            !isComplete -> {
                fragment.showErrorDialog(fragment.getString(R.string.please_filled_out_all))
                false
            }
            else -> true
        }
    }

}
