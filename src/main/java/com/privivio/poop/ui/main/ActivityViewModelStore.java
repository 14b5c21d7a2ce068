/*
 * Lazily supplies the ViewModelStore of the activity hosting the given fragment, so a view model
 * fetched through it belongs to the activity, is shared with other users of that store, and
 * outlives the fragment.
 */
package com.privivio.poop.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import q.v.c.Lambda;

public final class ActivityViewModelStore extends Lambda implements Function0<ViewModelStore> {
  public final Fragment storeOwner;

    /**
     * Runs when the lazy view model is first read, which must happen while the fragment is
     * attached.
     */
    public final ViewModelStore invoke() {
        FragmentActivity activity = this.storeOwner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ActivityViewModelStore(Fragment storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

   }
