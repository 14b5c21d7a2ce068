/*
 * Initializer for the special-event popup holder: it makes an empty MutableLiveData. When used
 * with LazyKt.lazy, the holder is built on first read and then shared by every later caller.
 */
package com.privivio.privivio.ui.timeline;

import androidx.lifecycle.MutableLiveData;

import com.privivio.privivio.data.userpopup.UserPopupResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.privivio.poop.commons.vo.Resource;

public final class UserPopupLiveDataFactory extends Lambda implements Function0 {
    public static final UserPopupLiveDataFactory INSTANCE = new UserPopupLiveDataFactory();

    public UserPopupLiveDataFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Resource<UserPopupResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
