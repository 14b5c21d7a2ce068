/*
 * After each edit, rebuilds the move-to-album adapter's items from the fragment's full item list.
 * Only album rows are filtered. Summary, new-album and classroom rows are always kept, so headings
 * stay even when none of their albums match. Because it starts from the fragment's list rather
 * than the adapter's current items, deleting characters brings back rows dropped by a longer
 * query.
 */
package album.movetoalbum.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment;

import java.util.ArrayList;

import q.q.CollectionsKt;
import q.a0.StringsKt;

public final class MoveToAlbumSearchWatcher implements TextWatcher {
    public final MoveToAlbumFragment fragment;

    public MoveToAlbumSearchWatcher(MoveToAlbumFragment moveToAlbumFragment) {
        this.fragment = moveToAlbumFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String valueOf = String.valueOf(editable);
        Iterable iterable = (Iterable) this.fragment.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            AlbumListItem albumListItem = (AlbumListItem) obj;
            boolean z2 = true;
            // When StringsKt.n holds for the text, every row is kept without checking titles.
            if (!StringsKt.n(valueOf)) {
                if (albumListItem instanceof AlbumSelection) {
                    String title = ((AlbumSelection) albumListItem).album.getTitle();
                    // An album row with a null title is dropped; otherwise StringsKt.b with true
                    // decides whether it is kept.
                    if (!(title != null && StringsKt.b(title, valueOf, true))) {
                        z2 = false;
                    }
                }
            }
            if (z2) {
                arrayList.add(obj);
            }
        }
        // Replaces the adapter's items with the filtered copy, which keeps the fragment's original
        // order.
        this.fragment.getAdapter().setItems(CollectionsKt.S(arrayList));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
