/*
 * Layout-change listener that copies the observed view's current height onto the attachment
 * placeholder's ConstraintLayout height. The placeholder is found in the fragment's view, so that
 * view must exist and contain it.
 */
package app.compose.broadcast

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.privivio.privivio.R
import com.privivio.privivio.ui.alnotix.AlnoTixFragment

class AttachmentLayoutListener(
    val fragment: AlnoTixFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Keep the attachment placeholder as tall as the view whenever the view's height changes
        if (view.height != oldBottom - oldTop) {
            // The old height is oldBottom minus oldTop. For example, old bounds 0 to 200 and a new
            // height of 260 trigger an update. A move that keeps the height at 200 leaves the
            // layout params alone.
            fragment.view?.findViewById<View>(R.id.attachmentPlaceholder)!!.apply {
                updateLayoutParams<ConstraintLayout.LayoutParams> { height = view.height }
            }
        }
    }
}
