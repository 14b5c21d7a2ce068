/*
 * On click, navigates from the ElnoLor row to the elnoLorFragment destination, passing the index
 * of the media item and the ElnoLorMode.EDIT_SINGLE_MEDIA type in one Bundle.
 */
package app.album.compose.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.privivio.privivio.R;

import app.elnolor.ElnoLorMode;
import kotlin.Pair;

public final class EditSingleMediaClickListener implements View.OnClickListener {
    public final int index;
    public final MediaDetailAdapter.ElnoLorView elnoLorView;

    public EditSingleMediaClickListener(int index, MediaDetailAdapter.ElnoLorView elnoLorView) {
        this.index = index;
        this.elnoLorView = elnoLorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        MediaDetailAdapter.ElnoLorView elnoLorView = this.elnoLorView;
        // Under "edit_single_media" this passes the ElnoLorMode type.
        // ChildCommentsClickListener passes an empty string under the same key.
        Bundle bundleOf = BundleKt.bundleOf(new Pair("media_index", Integer.valueOf(index)), new Pair("edit_single_media", ElnoLorMode.EDIT_SINGLE_MEDIA.getType()));
        // findNavController searches the row's view hierarchy, so the row must be attached under a
        // navigation host or the call throws IllegalStateException.
        NavController findNavController = Navigation.findNavController(elnoLorView);
        // For index 1 the bundle is media_index=1 plus the mode type; no NavOptions are given, so
        // defaults apply.
        findNavController.navigate(R.id.elnoLorFragment, bundleOf, (NavOptions) null);
    }
}
