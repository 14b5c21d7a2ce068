/*
 * View model that keeps the Api client passed to its constructor in a public final field for
 * broadcast screens to reach.
 */
package com.privivio.privivio.ui.broadcasts;

import com.privivio.privivio.data.network.Api;

import androidx.lifecycle.SavedStateHandle;
import h.p.ViewModel;

import common.lifecycle.DownloadLiveData;

public class CommonBroadcastViewModel extends ViewModel {
    public final Api api;

    public CommonBroadcastViewModel(Api api, SavedStateHandle savedStateHandle) {
        super();
        this.api = api;
        // Created but never stored.
        new DownloadLiveData<>();
    }
}
