/*
 * Initializer that creates one empty timeline MutableLiveData. Passed to LazyKt.lazy, it runs only
 * on first access, and that same holder is returned each time after.
 */
package com.privivio.privivio.ui.timeline;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.timeline.TimelineDTOResponse;
import com.privivio.poop.commons.vo.Resource;

public final class TimelineLiveDataFactory extends Lambda implements Function0 {
    public static final TimelineLiveDataFactory INSTANCE = new TimelineLiveDataFactory();

    public TimelineLiveDataFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Resource<TimelineDTOResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
