/*
 * Reacts to a classroom being picked in the spinner by storing it as the timeline view model's
 * filter, then asks the fragment to reload its timeline.
 */
package app.classroom.activities

import android.view.View
import app.model2.Classroom2
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

class ClassroomSelectListener(private val timeline: TimelineAdapter) : OnSpinnerItemSelectedListener {
    override fun onItemSelected(parent: NiceSpinner?, view: View?, position: Int, id: Long) {
        val fragment = timeline.fragment
        val selectedClassroom = parent!!.getItemAtPosition(position) as Classroom2
        // The "0" entry stands for all classrooms
        if (selectedClassroom.id == "0") {
            // A null filter makes loadActivities query every classroom id of the school instead of
            // one.
            fragment.getTimelineViewModel().selectedClassroom = null
        } else {
            fragment.getTimelineViewModel().selectedClassroom = selectedClassroom
        }
        fragment.loadTimeline()
    }
}
