/*
 * Opens a date picker for a group of activities that starts on today's date and blocks any date
 * before the shown activity's start; the chosen date goes to DateSetListener along with the
 * fragment, the calendar and all of the group's activity ids.
 */
package app.classroom.activities

import android.app.DatePickerDialog
import android.view.View
import app.ui.localDateTimeToDate
import java.util.Calendar

class DatePickerClickListener(
    private val activityGroup: GroupedActivity,
    private val timeline: TimelineAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens when the activity has no start time.
        activityGroup.activity.startTime?.also {
            val minDate = localDateTimeToDate(it)
            val fragment = timeline.fragment

            val activityIds = activityGroup.activityIds.toTypedArray()
            val calendar = Calendar.getInstance()

            val dialog = DatePickerDialog(
                fragment.requireContext(),
                DateSetListener(fragment, calendar, activityIds),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            dialog.datePicker.minDate = minDate.time
            dialog.show()
        }
    }
}
