package app.selbetra;

import android.view.View;

import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

/**
 * Click handler that captures a classroom row's values when it is built and, on click, forwards
 * six of them unchanged to the row view's onSelectAllClicked.
 */
public final class ClassroomClickListener implements View.OnClickListener {
    public final ClassroomAdapter.ClassroomItemView callback;
    public final TagMode mode;
    public final EditViewModel editViewModel;
    public final TaggedClassroom taggedClassroom;
    public final boolean allowMultiple;
    public final ComposeViewModel composeViewModel;
    public final int position;

    /**
     * All values are fixed here, so position is the row index at construction time. A click
     * reports that index even if the row has moved since, unless a new listener replaces this one.
     */
    public ClassroomClickListener(ClassroomAdapter.ClassroomItemView callback, TagMode mode, EditViewModel editViewModel, TaggedClassroom taggedClassroom, boolean allowMultiple, ComposeViewModel composeViewModel, int position) {
        this.callback = callback;
        this.mode = mode;
        this.editViewModel = editViewModel;
        this.taggedClassroom = taggedClassroom;
        this.allowMultiple = allowMultiple;
        this.composeViewModel = composeViewModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onSelectAllClicked(this.mode, this.editViewModel, this.taggedClassroom, this.allowMultiple, this.composeViewModel, this.position);
    }

}
