/*
 * Handles a click by hiding the fragment's bottom sheet. When the fragment holds no bottom sheet
 * behavior, the click does nothing.
 */
package album.albums.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privivio.privivio.ui.albums.AlbumsFragment;

public final class BottomSheetCloseListener implements View.OnClickListener {
    public final AlbumsFragment fragment;

    public BottomSheetCloseListener(AlbumsFragment albumsFragment) {
        this.fragment = albumsFragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumsFragment albumsFragment = this.fragment;
        boolean unset = AlbumsFragment.UNSET;
        // The behavior is read at click time, so a sheet set up after this listener was created is
        // still closed.
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = albumsFragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // 5 hides the bottom sheet
            bottomSheetBehavior.setState(5);
        }
    }
}
