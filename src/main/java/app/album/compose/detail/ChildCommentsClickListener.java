/*
 * Opens the child comments screen for one media item when clicked. The stored index and an empty
 * edit_single_media value are packed into a Bundle, and the NavController is found from the
 * tagged-students view the listener was built with.
 */
package app.album.compose.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.privivio.privivio.R;

import kotlin.Pair;

public final class ChildCommentsClickListener implements View.OnClickListener {
    public final int index;
    public final MediaDetailAdapter.TaggedStudentsView taggedStudentsView;

    public ChildCommentsClickListener(int index, MediaDetailAdapter.TaggedStudentsView taggedStudentsView) {
        this.index = index;
        this.taggedStudentsView = taggedStudentsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        MediaDetailAdapter.TaggedStudentsView taggedStudentsView = this.taggedStudentsView;
        // For index 2 the bundle holds media_index=2 as an Integer and edit_single_media as the
        // empty string.
        Bundle bundleOf = BundleKt.bundleOf(new Pair("media_index", Integer.valueOf(index)), new Pair("edit_single_media", ""));
        NavController findNavController = Navigation.findNavController(taggedStudentsView);
        findNavController.navigate(R.id.childCommentsFragment, bundleOf, (NavOptions) null);
    }
}
