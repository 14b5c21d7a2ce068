/*
 * Keeps the view model's subject in step with a text field. After every edit it stores the full
 * text and then refreshes the fragment's next-menu state.
 */
package app.compose.broadcast;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.alnotix.AlnoTixFragment;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

import java.util.Objects;

import q.v.c.j_2;

public final class TitleTextWatcher implements TextWatcher {
    public final AlnoTixFragment fragment;

    public TitleTextWatcher(AlnoTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AlnoTixViewModel viewModel = this.fragment.getViewModel();
        // A null editable becomes the text "null" through String.valueOf.
        String text = String.valueOf(editable);
        Objects.requireNonNull(viewModel);
        j_2.e(text, "<set-?>");
        viewModel.subject = text;
        // This runs after the subject is stored, so the refresh sees the current edit.
        this.fragment.updateNextMenuState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
