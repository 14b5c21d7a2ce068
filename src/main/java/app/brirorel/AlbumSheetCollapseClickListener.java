/*
 * Sets the fragment's parents bottom sheet to state 5 when the attached view is clicked; if the
 * fragment has no bottom sheet, the click does nothing.
 */
package app.brirorel;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privivio.privivio.ui.brirorel.BriroRelFragment;

public final class AlbumSheetCollapseClickListener implements View.OnClickListener {
  public final BriroRelFragment fragment;

  public AlbumSheetCollapseClickListener(BriroRelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    BottomSheetBehavior<LinearLayout> behavior = fragment.getParentsBottomSheet();
    if (behavior != null) {
      behavior.setState(5);
    }
  }
}
