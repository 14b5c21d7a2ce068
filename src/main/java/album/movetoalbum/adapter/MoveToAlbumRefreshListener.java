/*
 * Handles the OK button of the success dialog opened by MoveToAlbumTransferObserver. It calls
 * h.n.a.k on the fragment with the key "refresh" and then pops the navigation back stack down to
 * the album screen.
 */
package album.movetoalbum.adapter;

import android.content.DialogInterface;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment;

import q.v.c.j_2;

public final class MoveToAlbumRefreshListener implements DialogInterface.OnClickListener {

    public final MoveToAlbumFragment fragment;

    public MoveToAlbumRefreshListener(MoveToAlbumFragment moveToAlbumFragment) {
        this.fragment = moveToAlbumFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MoveToAlbumFragment moveToAlbumFragment = this.fragment;
        j_2.e(moveToAlbumFragment, "this$0");
        h.n.a.k(moveToAlbumFragment, "refresh", h.i.b.e.d());
        j_2.f(moveToAlbumFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(moveToAlbumFragment);
        j_2.b(navController, "NavHostFragment.findNavController(this)");
        // Passing false keeps albumFragment itself on the stack, so every destination above it is
        // removed and it becomes the current one.
        navController.popBackStack(R.id.albumFragment, false);
    }
}
