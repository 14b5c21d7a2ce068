/*
 * Click handler on the new-album screen that opens the classroom-selection destination through the
 * fragment's NavController. It passes no arguments and no navigation options.
 */
package app.newalbum;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.newalbum.NewAlbumFragment;

import q.v.c.Intrinsics;

public final class AlbumNavigationClickListener implements View.OnClickListener {
    public final NewAlbumFragment fragment;

    public AlbumNavigationClickListener(NewAlbumFragment newAlbumFragment) {
        this.fragment = newAlbumFragment;
    }

    @Override
    public final void onClick(View view) {
        NewAlbumFragment this$0 = this.fragment;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.f(this$0, "$this$findNavController");
        // NavHostFragment.findNavController throws IllegalStateException if the fragment is not
        // hosted inside a navigation host.
        NavController navHostController = NavHostFragment.findNavController(this$0);
        Intrinsics.b(navHostController, "NavHostFragment.findNavController(this)");
        navHostController.navigate(R.id.albumSelectClassroomFragment, null, null);
    }
}
