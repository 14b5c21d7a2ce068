/*
 * Holds the index of the media shown by ChildCommentsFragment, which stays -1 until the fragment
 * copies media_index from its arguments.
 */
package com.privivio.privivio.ui.compose.media.childcomments;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class ChildCommentsViewModel extends ViewModel {

    public ChildCommentsViewModel(@NonNull SavedStateHandle savedStateHandle) {
    }

    public int mediaIndex = -1;
}
