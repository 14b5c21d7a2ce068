/*
 * Ignores the clicked view and forwards every click to the picker listener's onNewAlbumClicked().
 * The Kotlin check requires that listener to be non-null when the click arrives.
 */
package app.album.model;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumPickerAdapter.AlbumPickerListener listener;
    public AlbumClickListener(AlbumPickerAdapter.AlbumPickerListener albumPickerListener) {
        this.listener = albumPickerListener;
    }
    @Override
    public final void onClick(View view) {
        AlbumPickerAdapter.AlbumPickerListener albumPickerListener = this.listener;
        Intrinsics.checkNotNullParameter(albumPickerListener, "$listener");
        albumPickerListener.onNewAlbumClicked();
    }
}
