/*
 * Opens a time picker when a medicine time field is tapped. It passes the tapped row's index in
 * the container, the input item and the field to MedicineTimeSetListener.
 */
package app.activity.create

import android.app.TimePickerDialog
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.privivio.privivio.R
import timber.log.Timber

class TimePickerClickListener(private val container: LinearLayout, private val view: View, private val item: ActivityInput, private val viewModel: CreateActivityHolder.InputProvider) : View.OnClickListener {

    override fun onClick(v: View) {
        // indexOfChild returns -1 when the view is not a direct child of the container.
        val index = container.indexOfChild(view)
        Timber.d("index = $index")
        Timber.d("item = $item")

        // The clicked view must be a TextInputEditText. The false argument picks 12-hour display,
        // starting at the provider's hour and minute.
        TimePickerDialog(viewModel.context, R.style.TimePickerDialogTheme, MedicineTimeSetListener(viewModel, index, item, (v as TextInputEditText)), viewModel.hour, viewModel.minute, false).show()
    }
}
