/*
 * Holds the upload response state for ComposeFragment, which is scoped to that fragment's own
 * store and observed through UploadStateObserver. The Api and StaffProfileRepository are stored as
 * given, after each of the three constructor arguments is passed to an Intrinsics check.
 */
package com.privivio.privivio.ui.compose;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.newmedia.NewMediaResponse;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import q.v.c.Intrinsics;

public final class TempComposeViewModel extends ViewModel {
    public final Api api;
    public final StaffProfileRepository staffProfileRepository;
    /**
     * Created with the no-argument MutableLiveData constructor, so observers get nothing until a
     * value is set.
     */
    public final MutableLiveData<Resource<NewMediaResponse>> responseLiveData;

    public TempComposeViewModel(Api api, StaffProfileRepository staffProfileRepository, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.e(api, "api");
        Intrinsics.e(staffProfileRepository, "staffProfileRepository");
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.api = api;
        this.staffProfileRepository = staffProfileRepository;
        responseLiveData = new MutableLiveData<>();
    }
}
