/*
 * Spinner selection callback that takes the spinner's item for the selected position as a
 * weight-list value and stores it through the owning holder's view model.
 */
package app.activity.create

import android.view.View
import com.privivio.poop.type.ActivityInfoWeightList
import org.angmarch.views.NiceSpinner
import w.a.a.g_2

class WeightListSelectListener(private val owner: CreateActivityHolder) : g_2 {
    override fun a(spinner: NiceSpinner, view: View, position: Int, id: Long) {
        val item = spinner.h_4.a(position) as ActivityInfoWeightList

        owner.fragment.getViewModel().setWeightList(item)
    }
}
