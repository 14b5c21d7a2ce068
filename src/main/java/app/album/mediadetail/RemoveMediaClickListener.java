/*
 * Removes the media at the adapter's pendingIndex from the view model's list, then navigates back
 * one step from mediaDetailFragment.
 */
package app.album.mediadetail;

import android.view.View;

import q.v.c.Intrinsics;

public final class RemoveMediaClickListener implements View.OnClickListener {
    public final MediaDetailAdapter fragment;

    public RemoveMediaClickListener(MediaDetailAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailAdapter fragment = this.fragment;
        Intrinsics.e(fragment, "this$0");
        // Guards the removal: with three media and pendingIndex 3, nothing is removed and the
        // screen stays open.
        if (fragment.pendingIndex < fragment.viewModel.media.size()) {
            fragment.viewModel.media.remove(fragment.pendingIndex);
            h.n.a.f(fragment.mediaDetailFragment).popBackStack();
        }
    }
}
