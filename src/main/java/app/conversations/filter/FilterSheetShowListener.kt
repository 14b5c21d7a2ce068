/*
 * When the filter dialog is shown, stretches its bottom sheet container to the display height and
 * opens it fully expanded. It is attached by ConversationFilterDialog.onCreateDialog, so the
 * dialog built there must be a BottomSheetDialog, or the cast throws ClassCastException.
 */
package app.conversations.filter

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privivio.privivio.R

class FilterSheetShowListener(private val filterDialog: ConversationFilterDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        // design_bottom_sheet is the Material container that holds the inflated layout and carries
        // the BottomSheetBehavior.
        val parent = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior
            .from(parent)
        // Stretch the sheet to the screen height and open it fully
        val layoutParams: ViewGroup.LayoutParams? = parent.layoutParams
        val displayMetrics = DisplayMetrics()
        filterDialog.activity
            ?.windowManager
            ?.defaultDisplay
            ?.getMetrics(displayMetrics)

        // If the container has no layout params, the height stays unchanged.
        layoutParams?.height = displayMetrics.heightPixels
        parent.layoutParams = layoutParams
        // Expanding skips the peek height, so the full list is visible as soon as the sheet opens.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
