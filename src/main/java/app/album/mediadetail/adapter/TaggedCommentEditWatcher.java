/*
 * Forwards edits of a tagged user's comment field to EditViewModel as that user's next comment,
 * but only when the watcher was built for a tagged user.
 */
package app.album.mediadetail.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.data.album.Tagged;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

/**
 * Has the same guards as TaggedCommentWatcher, but the text goes to addStudentNextComment, with
 * the tagged user id used as the student id.
 */
public final class TaggedCommentEditWatcher implements TextWatcher {
    public final boolean isTaggedUser;
    public final Tagged tagged;
    public final EditViewModel editViewModel;
    public final int index;

    public TaggedCommentEditWatcher(boolean isTaggedUser,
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
        // When isTaggedUser is false, every edit is ignored; the flag is fixed at construction, so
        // rebinding needs a new watcher.
        if (isTaggedUser) {
            String studentId = tagged.getUserId();
            // A null user id drops the edit; otherwise the index, id and full text go through
            // unchanged, so index 3, id u1 and text Hi are sent as (3, u1, Hi).
            if(studentId != null)
                editViewModel.addStudentNextComment(index, studentId, String.valueOf(s));
        }
    }


}
