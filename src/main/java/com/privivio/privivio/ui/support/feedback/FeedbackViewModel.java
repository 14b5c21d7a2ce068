/*
 * Holds the network API client and a LiveData of Resource wrapping BaseResponse that
 * FeedbackFragment observes through FeedbackEventObserver. Nothing in this class posts a value to
 * it.
 */
package com.privivio.privivio.ui.support.feedback;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.data.base.BaseResponse;
import com.privivio.privivio.data.network.Api;

public final class FeedbackViewModel extends ViewModel {
    public final Api api;

    public final MutableLiveData<Resource<BaseResponse>> response;

    public FeedbackViewModel(@NonNull Api api, @NonNull SavedStateHandle savedStateHandle) {
        super();

        this.api = api;
        // Created empty, so observers receive nothing until a value is set.
        this.response = new MutableLiveData();
    }
}
