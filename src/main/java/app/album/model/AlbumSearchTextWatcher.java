/*
 * Filters the add-to-album list as the user types. After each edit the lowercased text becomes the
 * adapter's search query, and the rows from the first classroom row onward are re-bound. The other
 * two callbacks are empty.
 */
package app.album.model;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumSearchTextWatcher implements TextWatcher {
    public final AddToAlbumFragment fragment;
    public AlbumSearchTextWatcher(AddToAlbumFragment addToAlbumFragment) {
        this.fragment = addToAlbumFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int index;
        // String.valueOf turns a null Editable into the text "null", and lowercasing uses the
        // default locale.
        String obj = String.valueOf(editable);
        String lowerCase = obj.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
        AddToAlbumFragment addToAlbumFragment = this.fragment;
        int i = AddToAlbumFragment.defaultIndex;
        Iterator<AddToAlbumItem> iterator = addToAlbumFragment.getAdapter().items.iterator();
        int position = 0;
        // Finds the position of the first classroom item
        while (true) {
            if (!iterator.hasNext()) {
                // With no classroom row in the list, index stays -1 and is passed on as the start
                // of the range.
                index = -1;
                break;
            } else if ((iterator.next() instanceof AddToAlbumClassroomItem)) {
                index = position;
                break;
            } else {
                position++;
            }
        }
        // The query is set before notifying, so re-bound rows already see it. For example, two
        // non-classroom rows followed by classroom rows give index 2.
        this.fragment.getAdapter().searchQuery = lowerCase;
        this.fragment.getAdapter().notifyItemRangeChanged(index, this.fragment.getAdapter().getItemCount());
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
