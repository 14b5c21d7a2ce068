/*
 * Reloads the add-to-album view model each time the observed LiveData emits. The emitted value is
 * ignored, so any emission, null included, triggers the same load on the fragment passed in.
 */
package app.album.model;

import androidx.lifecycle.Observer;

import com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddToAlbumObserver implements Observer {
    public final AddToAlbumFragment fragment;
    public AddToAlbumObserver(AddToAlbumFragment addToAlbumFragment) {
        this.fragment = addToAlbumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddToAlbumFragment addToAlbumFragment = this.fragment;
        int i = AddToAlbumFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(addToAlbumFragment, "this$0");
        addToAlbumFragment.getAddToAlbumViewModel().load();
    }
}
