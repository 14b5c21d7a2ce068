/*
 * Holds the Api client and a DownloadLiveData carrying a Resource-wrapped DeleteBroadcastResponse,
 * so broadcast screens can observe the outcome of a deletion.
 */
package com.privivio.privivio.ui.broadcasts;

import com.privivio.privivio.data.broadcasts.DeleteBroadcastResponse;
import com.privivio.privivio.data.network.Api;

import androidx.lifecycle.SavedStateHandle;
import h.p.ViewModel;

import common.lifecycle.DownloadLiveData;
import com.privivio.poop.commons.vo.Resource;

public class BaseBroadcastViewModel extends ViewModel {
    public final Api api;
    /**
     * Final and created once in the constructor, so every observer sees the same instance.
     */
    public final DownloadLiveData<Resource<DeleteBroadcastResponse>> deleteBroadcastResult;

    public BaseBroadcastViewModel(Api api, SavedStateHandle savedStateHandle) {
        super();
        this.api = api;
        deleteBroadcastResult = new DownloadLiveData<>();
    }
}
