/*
 * TextWatcher that writes the caption text into the media entry at a fixed index in EditViewModel
 * after every change. It also logs the index and the new caption. It ignores the before and during
 * callbacks, so the model sees only the finished text of each edit.
 */
package app.album.compose.detail;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

public final class CaptionWatcher implements TextWatcher {

    public final EditViewModel model;

    public final int index;

    public CaptionWatcher(EditViewModel editViewModel, int index) {
        this.model = editViewModel;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditViewModel editViewModel = this.model;
        int index = this.index;
        // String.valueOf turns a null Editable into the text "null" instead of failing.
        String caption = String.valueOf(s);
        y.a.a.d.d("addCaption() called with: index = " + index + ", caption = " + caption, new Object[0]);
        editViewModel.medias.get(index).setCaption(caption);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
