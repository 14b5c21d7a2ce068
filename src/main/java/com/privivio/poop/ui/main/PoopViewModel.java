/*
 * Turns an integer source into the user list resource that PoopFragment observes: each value set
 * on the source is passed through TimeoutLiveDataMapper, and switchMap follows only the LiveData
 * made for the latest value. In poop app mode the source starts with the stored selected year, so
 * loading can begin as soon as the result is observed; otherwise it starts empty and nothing loads
 * until a value is set. onCleared disposes the container of subscriptions.
 */
package com.privivio.poop.ui.main;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.settings.AppSettings;
import app.data.token.AccessTokenProvider;
import app.model2.User2;
import app.poop.preferences.AppPreferences2;
import app.poop.ui.main.listeners.TimeoutLiveDataMapper;

import com.apollographql.apollo.ApolloClient;
import com.privivio.poop.commons.vo.Resource;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.List;

public final class PoopViewModel extends ViewModel {
  public final AppPreferences2 poopPreferences;
  public final AppSettings sharedPrefsProvider;
  public final AccessTokenProvider tokenProvider;
  public final ApolloClient apolloClient;
  public final CompositeDisposable disposables;
  public final Lazy initialPosition$delegate;
  public final LiveData<Resource<List<User2>>> resourceLiveData;

  public PoopViewModel(AppPreferences2 poopPreferences, AppSettings iSharedPrefsProvider, AccessTokenProvider iTokenProvider, ApolloClient apolloClient, SavedStateHandle savedStateHandle) {
    super();
    Intrinsics.checkNotNullParameter(poopPreferences, "poopPreferences");
    Intrinsics.checkNotNullParameter(iSharedPrefsProvider, "iSharedPrefsProvider");
    Intrinsics.checkNotNullParameter(iTokenProvider, "iTokenProvider");
    Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

    this.poopPreferences = poopPreferences;
    this.sharedPrefsProvider = iSharedPrefsProvider;
    this.tokenProvider = iTokenProvider;
    this.apolloClient = apolloClient;
    this.disposables = new CompositeDisposable();
    // The lambda reads fields, so they must be assigned first; it runs right away at the getValue
    // call below, so the lazy wrapper does not defer it.
    this.initialPosition$delegate = LazyKt.lazy(() ->
        sharedPrefsProvider.isPoopApp()
            ? new MutableLiveData<>(Integer.valueOf(this.poopPreferences.getSelectedYear()))
            : new MutableLiveData<Integer>()
    );

    MutableLiveData<Integer> mutableLiveData = (MutableLiveData<Integer>) initialPosition$delegate.getValue();
    Function<Integer, LiveData<Resource<List<User2>>>> function = new TimeoutLiveDataMapper<>(this);

    // If the source changes from a to b, the LiveData built for a is dropped and only b's results
    // reach observers; the mapper runs only while resourceLiveData has an active observer.
    LiveData<Resource<List<User2>>> switchMapped = Transformations.switchMap(mutableLiveData, function);
    Intrinsics.checkNotNullExpressionValue(switchMapped, "Transformations.switchMap(this) { transform(it) }");
    this.resourceLiveData = switchMapped;
  }

  @Override
  public void onCleared() {
    Timber.d("onCleared() called");
    // After dispose, the container also disposes anything added to it later.
    disposables.dispose();
  }
}
