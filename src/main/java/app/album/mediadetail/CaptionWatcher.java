/*
 * Copies each edit of a caption field into the shared view model. After every text change, the
 * full text becomes the caption of the media item at the index fixed when the watcher was built.
 */
package app.album.mediadetail;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.compose.ComposeViewModel;

public final class CaptionWatcher implements TextWatcher {
    public final MediaDetailAdapter mediaAdapter;
    /**
     * Index into viewModel.media, fixed at construction. MediaDetailAdapter passes its
     * pendingIndex here, not the row position.
     */
    public final int position;

    public CaptionWatcher(MediaDetailAdapter mediaAdapter, int position) {
        this.mediaAdapter = mediaAdapter;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String caption = String.valueOf(s);
        ComposeViewModel viewModel = mediaAdapter.viewModel;
        int index = position;
        String message = "addCaption() called with: index = " + index + ", caption = " + caption;
        y.a.a.d.d(message, new Object[0]);
        // The whole current text replaces the caption, so an emptied field stores an empty string.
        viewModel.media.get(index).setCaption(caption);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
