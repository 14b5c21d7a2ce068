/*
 * Keeps the fragment presenter's searchQuery equal to the search field's text and rebinds every
 * item after each edit, so the rows re-filter by the new query.
 */
package app.selbetra;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.compose.selbetra.SelbeTraFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final SelbeTraFragment fragment;

    public SearchTextWatcher(SelbeTraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" instead of failing.
        fragment.getPresenter().searchQuery = String.valueOf(s);
        // Covers positions 0 through itemCount-1, so every current item is rebound with the new
        // query.
        fragment.getPresenter().notifyItemRangeChanged(
                0,
                fragment.getPresenter().getItemCount()
        );
    }
}
