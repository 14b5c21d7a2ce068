/*
 * Watches the album description field. After every edit it copies the current text into the view
 * model's description and then asks the fragment to recompute its save button state. The
 * before-change and on-change callbacks are left empty.
 */
package app.newalbum;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.newalbum.NewAlbumFragment;
import com.privivio.privivio.ui.newalbum.NewAlbumViewModel;

import java.util.Objects;

import q.v.c.Intrinsics;

public final class DescriptionTextWatcher implements TextWatcher {
    public final NewAlbumFragment fragment;

    public DescriptionTextWatcher(NewAlbumFragment newAlbumFragment) {
        this.fragment = newAlbumFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str;
        NewAlbumFragment this$0 = this.fragment;
        NewAlbumViewModel viewModel = this$0.getViewModel();
        String str2 = "";
        // A null editable, or a null string from it, is stored as the empty string, so description
        // is never null.
        if (!(editable == null || (str = editable.toString()) == null)) {
            str2 = str;
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.e(str2, "<set-?>");
        viewModel.description = str2;
        // Runs after the assignment, so the button state reflects the text that was just stored.
        this.fragment.updateSaveButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
