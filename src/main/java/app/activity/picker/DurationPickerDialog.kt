package app.activity.picker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.privivio.privivio.R

/**
 * Lets the user pick hours and minutes and hands the choice to the callback when Done is pressed.
 * The fragment manager re-creates it without a callback (after a rotation, say); it then closes,
 * and the user opens it again from the form.
 */
class DurationPickerDialog(val callback: DurationCallback? = null) : DialogFragment() {

    interface DurationCallback {
        fun onDurationSelected(duration: Int)
    }

    /**
     * Holds 61 labels, "0" to "60". Index i shows i, so the hour wheel uses the first 24 and the
     * minute wheel the first 60.
     */
    val displayedValues: Array<String> = Array(60 + 1) { it.toString() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val inflater = requireActivity().layoutInflater
        val view: View = inflater.inflate(R.layout.fragment_duration_picker_dialog, null)

        val hourPicker: NumberPicker = view.findViewById(R.id.numberPickerHours)
        val minutePicker: NumberPicker = view.findViewById(R.id.numberPickerMinutes)
        hourPicker.apply {
            maxValue = 23
            minValue = 0
            value = 0
            // Scrolling past 23 wraps back to 0.
            wrapSelectorWheel = true
            displayedValues = this@DurationPickerDialog.displayedValues
        }
        minutePicker.apply {
            maxValue = 59
            minValue = 0
            value = 0
            wrapSelectorWheel = true
            displayedValues = this@DurationPickerDialog.displayedValues
        }

        // The dialog has only a positive button, so it never calls back on cancel.
        builder.setPositiveButton(getString(R.string.done), DurationConfirmListener(hourPicker, minutePicker, this))
        return builder.setView(view).create()
    }


}
