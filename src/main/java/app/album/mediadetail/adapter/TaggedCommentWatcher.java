/*
 * Listens to a comment field and, after each change, sends the whole current text, not just the
 * changed part, to the edit view model. The two earlier callbacks are empty.
 */
package app.album.mediadetail.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.data.album.Tagged;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

/**
 * Sends edits of a tagged user's comment to addStudentComment, keyed by index and the tagged user
 * id.
 */
public final class TaggedCommentWatcher implements TextWatcher {
    public final boolean isTaggedUser;
    public final Tagged tagged;
    public final EditViewModel editViewModel;
    public final int index;

    public TaggedCommentWatcher(boolean isTaggedUser,
                                Tagged tagged, EditViewModel editViewModel, int index) {
        this.isTaggedUser = isTaggedUser;
        this.tagged = tagged;
        this.editViewModel = editViewModel;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Watchers built for users who are not tagged never write, whatever is typed.
        if (isTaggedUser) {
            String userId = tagged.getUserId();
            // Skips a tagged entry that has no user id; otherwise String.valueOf passes the full
            // field text on, or the text null if the Editable is null.
            if(userId != null)
                editViewModel.addStudentComment(index, userId, String.valueOf(s));
        }
    }
}
