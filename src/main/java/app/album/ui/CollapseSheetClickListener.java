/*
 * Hides the album fragment's bottom sheet when clicked; the fragment is captured at construction
 * and its bottomSheetBehavior is read at each click.
 */
package app.album.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privivio.privivio.ui.album.AlbumFragment;

import q.v.c.Intrinsics;

public final class CollapseSheetClickListener implements View.OnClickListener {

    public final AlbumFragment fragment;

    public CollapseSheetClickListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumFragment albumFragment = this.fragment;
        AlbumFragment.Companion companion = AlbumFragment.Companion;
        Intrinsics.e(albumFragment, "this$0");
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = albumFragment.bottomSheetBehavior;
        // A fragment with no behavior yet ignores the click instead of throwing.
        if (bottomSheetBehavior != null) {
            // state 5: hidden
            bottomSheetBehavior.setState(5);
        }
    }
}
