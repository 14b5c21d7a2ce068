/*
 * Keeps the album edit screen's state in one place: the request being edited, the class name
 * shown, and responseState, which the fragment sets to LOADING and an observer watches for the
 * update's outcome.
 */
package com.privivio.privivio.ui.album.edit;

import app.coroutine.AppCoroutineDispatchers;
import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailRequest;
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailResponse;
import com.privivio.privivio.data.network.Api;

import h.p.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import h.p.ViewModel;

import q.v.c.Intrinsics;

public final class EditAlbumDetailViewModel extends ViewModel {
    public final AppCoroutineDispatchers dispatchers;
    public final Api api;
    public EditAlbumDetailRequest request;
    /**
     * Starts as an empty string until the fragment replaces it from its arguments, possibly with
     * null.
     */
    public String classroomName = "";
    public final MutableLiveData<Resource<EditAlbumDetailResponse>> responseState = new MutableLiveData<>();

    public EditAlbumDetailViewModel(AppCoroutineDispatchers appCoroutineDispatchers, Api api, SavedStateHandle savedStateHandle) {
        Intrinsics.e(appCoroutineDispatchers, "dispatchers");
        Intrinsics.e(api, "api");
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.dispatchers = appCoroutineDispatchers;
        this.api = api;
    }
}
