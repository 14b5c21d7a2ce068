/*
 * Spinner selection callback that takes the spinner's item for the selected position as a
 * temperature unit and stores it through the owning holder's view model.
 */
package app.activity.create

import android.view.View
import com.privivio.poop.type.ActivityInfoTemperatureUnit
import org.angmarch.views.NiceSpinner
import w.a.a.g_2

class TemperatureUnitSelectListener(private val owner: CreateActivityHolder) : g_2 {
    override fun a(spinner: NiceSpinner, view: View, position: Int, id: Long) {
        val item = spinner.h_4.a(position) as ActivityInfoTemperatureUnit

        owner.fragment.getViewModel().setTemperatureUnit(item)
    }
}
