/*
 * Holds media detail state: an index of -1 until a caller sets it, a key that starts null and a
 * loaded flag that starts false.
 */
package com.privivio.privivio.ui.compose.media;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class MediaDetailViewModel extends ViewModel {

    public int mediaIndex = -1;

    public MediaDetailViewModel(@NonNull SavedStateHandle savedStateHandle) {
    }

    public String mediaKey;
    public boolean loaded;
}
