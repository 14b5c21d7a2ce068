/*
 * On click, removes the first response option whose text equals the chip's text from the view
 * model. It then rebuilds the fragment's JSON and summary and removes the chip from the group.
 */
package app.alnotix.insertresponse

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.privivio.privivio.R
import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment

class RemoveChipClickListenerAlt(
    val fragment: InsertResponseFragment,
    val chip: Chip,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the first match is removed. An unmatched chip leaves the options list unchanged.
        fragment.viewModel.responseOptions
            .firstOrNull { it.response == chip.text }
            ?.let { fragment.viewModel.responseOptions.remove(it) }

        fragment.updateOptionsJson()
        fragment.updateSummaryText()

        fragment.view?.findViewById<ChipGroup>(R.id.chipGroup)!!.removeView(chip)
    }
}
