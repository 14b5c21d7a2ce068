/*
 * Lazily supplies the default ViewModel factory of the activity that hosts the given fragment, and
 * is paired with ActivityViewModelStore when PoopFragment builds its PoopViewModel.
 */
package com.privivio.poop.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import q.v.c.Lambda;

public final class ActivityViewModelFactory extends Lambda implements Function0<ViewModelProvider.Factory> {
  public final Fragment storeOwner;

    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws while the fragment is detached, so invoke may run only after
        // attachment.
        FragmentActivity activity = this.storeOwner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

  public ActivityViewModelFactory(Fragment storeOwner) {
    super(0);
    this.storeOwner = storeOwner;
  }

   }
