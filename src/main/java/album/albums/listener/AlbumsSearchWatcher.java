/*
 * After each edit, lowercases the search text and stores it as the classroom adapter's
 * searchQuery. It then forces every row to rebind. ClassroomAlbumsAdapter's bind reads that query
 * to filter each classroom's albums, so this watcher drives the on-screen filtering.
 */
package album.albums.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.albums.AlbumsFragment;

import q.v.c.Intrinsics;

public final class AlbumsSearchWatcher implements TextWatcher {
    public final AlbumsFragment fragment;

    public AlbumsSearchWatcher(AlbumsFragment albumsFragment) {
        this.fragment = albumsFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Lowercasing here matches bind, which lowercases album titles before comparing, so the
        // match ignores case.
        String lowerCase = String.valueOf(editable).toLowerCase();
        Intrinsics.d(lowerCase, "(this as java.lang.String).toLowerCase()");
        AlbumsFragment albumsFragment = this.fragment;
        boolean unset = AlbumsFragment.UNSET;
        albumsFragment.getAdapter().searchQuery = lowerCase;
        // A full data-set change is needed because the classroom list itself is unchanged; only
        // the rebinding applies the new filter.
        this.fragment.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
