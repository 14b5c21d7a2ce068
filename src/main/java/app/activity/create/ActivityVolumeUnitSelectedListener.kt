/*
 * Forwards the volume unit picked in the spinner to the view model of the holder's fragment, so
 * the choice is stored there rather than read back from the view.
 */
package app.activity.create

import android.view.View
import com.privivio.poop.type.ActivityInfoVolumeUnit
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

class ActivityVolumeUnitSelectedListener(private val holder: CreateActivityHolder) : OnSpinnerItemSelectedListener {

    override fun onItemSelected(parent: NiceSpinner?, view: View?, position: Int, id: Long) {
        // The item at the selected position must be an ActivityInfoVolumeUnit, or this cast
        // throws.
        val item = parent?.getItemAtPosition(position) as ActivityInfoVolumeUnit

        holder.fragment.getViewModel().setVolumeUnit(item)
    }
}
