/*
 * Holds two Integer LiveData values for sharing, each created on first access through
 * InitialLiveDataProvider FIRST and SECOND, so both start with no value and are independent of
 * each other. The preferences and saved-state handle are both checked for null, but only the
 * preferences are kept.
 */
package com.privivio.poop.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.poop.preferences.AppPreferences2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SharedViewModel extends ViewModel {
    public final AppPreferences2 poopPreferences;

    public final Lazy initialLiveData$delegate;
    public final Lazy positionLiveData$delegate;

    public SharedViewModel(@NotNull AppPreferences2 poopPreferences, @NotNull SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(poopPreferences, "poopPreferences");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.poopPreferences = poopPreferences;
        this.initialLiveData$delegate = LazyKt.lazy(InitialLiveDataProvider.FIRST);
        this.positionLiveData$delegate = LazyKt.lazy(InitialLiveDataProvider.SECOND);
    }

    @NotNull
    public final MutableLiveData<Integer> getInitialLiveData() {
        // The first call creates the LiveData; Kotlin's default lazy is synchronized, so
        // concurrent first calls still see one instance.
        return (MutableLiveData<Integer>) initialLiveData$delegate.getValue();
    }

    @NotNull
    public final MutableLiveData<Integer> getPositionLiveData() {
        return (MutableLiveData<Integer>) positionLiveData$delegate.getValue();
    }
}
