/*
 * Handles each album-list Resource for the add-to-album screen by switching on the ordinal of its
 * status. Ordinal 0 shows progress, and ordinals 1 and 2 hide progress and fill the fragment's
 * list. Any other ordinal does nothing. On ordinal 1 the observer reads the shared
 * NewAlbumViewModel for a just-created album and then resets it.
 */
package app.album.model;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.data.albums.AlbumsResponse;
import com.privivio.privivio.data.newalbum.NewAlbumResponse;
import com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumFragment;
import com.privivio.privivio.ui.newalbum.NewAlbumViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AddToAlbumResponseObserver implements Observer {
    public final AddToAlbumFragment fragment;
    public AddToAlbumResponseObserver(AddToAlbumFragment addToAlbumFragment) {
        this.fragment = addToAlbumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        AddToAlbumFragment addToAlbumFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = AddToAlbumFragment.defaultIndex;
        Objects.requireNonNull(addToAlbumFragment);
        AddToAlbumFragment addToAlbumFragment2 = addToAlbumFragment;
        Resource resource2 = resource;
        int ordinal = resource2.status.ordinal();
        if (ordinal != 0) {
            String str2 = null;
            if (ordinal == 1) {
                addToAlbumFragment2.showProgress(false);
                // Reads the current new-album response directly instead of observing it; a missing
                // Resource or missing data leaves newAlbumResponse null.
                Resource newAlbumResource = (Resource) addToAlbumFragment2.getNewAlbumViewModel().getResponseLiveData().getValue();
                NewAlbumResponse newAlbumResponse = newAlbumResource == null ? null : (NewAlbumResponse) newAlbumResource.data;
                Timber.d(Intrinsics.stringPlus("newAlbumResponse = ", newAlbumResponse), new Object[0]);
                Boolean bool = Boolean.FALSE;
                // Counts as success only when a response exists and getSuccess() returns true; a
                // null response or null flag counts as false.
                boolean booleanValue = newAlbumResponse == null || (bool = newAlbumResponse.getSuccess()) == null ? false : bool.booleanValue();
                ArrayList<Integer> arrayList = new ArrayList<>();
                if (booleanValue) {
                    // Title and class IDs are copied before the reset below blanks them; copying
                    // afterwards would pass an empty title and no IDs.
                    str = addToAlbumFragment2.getNewAlbumViewModel().title;
                    arrayList.addAll(addToAlbumFragment2.getNewAlbumViewModel().selectedClassIds);
                    NewAlbumViewModel newAlbumViewModel = addToAlbumFragment2.getNewAlbumViewModel();
                    Objects.requireNonNull(newAlbumViewModel);
                    // Resets the new album state once its result has been consumed
                    Timber.d("manualClear() called");
                    // Clearing the response means the next emission finds no success here and does
                    // not repeat the new-album handling.
                    newAlbumViewModel.getResponseLiveData().setValue(null);
                    newAlbumViewModel.getClassesLiveData().setValue(null);
                    newAlbumViewModel.selectedClassIds = new ArrayList<>();
                    newAlbumViewModel.description = "";
                    newAlbumViewModel.title = "";
                } else str = null;
                Timber.d(Intrinsics.stringPlus("newlyCreatedAlbumTitle = ", str), new Object[0]);
                Timber.d(Intrinsics.stringPlus("classIds = ", arrayList), new Object[0]);
                // Without a successful new album, str is null and the ID list is empty.
                addToAlbumFragment2.populateAlbumList((AlbumsResponse) resource2.data, str, arrayList);
            } else if (ordinal == 2) {
                addToAlbumFragment2.showProgress(false);
                // The toast is skipped when the fragment has no context, and a fixed message
                // replaces a null Resource message.
                Context publicContext = addToAlbumFragment2.getContext();
                if (publicContext != null) {
                    String str3 = resource2.message;
                    if (str3 != null) {
                        str2 = str3;
                    } else {
                        str2 = "Unknown Error";
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(publicContext, str2, 0);
                    toast.show();
                    Intrinsics.checkNotNullExpressionValue(toast, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
                // The list is still filled with whatever data the Resource carries, but without a
                // new album title or class IDs.
                addToAlbumFragment2.populateAlbumList((AlbumsResponse) resource2.data, null, EmptyList.INSTANCE);
            }
        } else {
            addToAlbumFragment2.showProgress(true);
        }
    }
}
