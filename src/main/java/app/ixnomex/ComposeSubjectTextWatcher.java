/*
 * Stores the compose screen's subject text in the conversation view model after each edit, then
 * asks the fragment to refresh its next button, so the button state follows the latest subject.
 */
package app.ixnomex;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;
import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel;

import java.util.Objects;

public final class ComposeSubjectTextWatcher implements TextWatcher {
    public final IxnoMexFragment fragment;

    public ComposeSubjectTextWatcher(IxnoMexFragment ixnoMexFragment) {
        this.fragment = ixnoMexFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        IxnoMexFragment ixnoMexFragment = this.fragment;
        int defaultIndex = IxnoMexFragment.defaultIndex;
        IxnoMexViewModel conversationViewModel = ixnoMexFragment.getConversationViewModel();
        String text = String.valueOf(editable);
        Objects.requireNonNull(conversationViewModel);
        q.v.c.j_2.e(text, "<set-?>");
        conversationViewModel.subject = text;
        // This runs after the store so updateNextButtonState sees the new subject; with the two
        // steps swapped it would judge the previous text.
        this.fragment.updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
