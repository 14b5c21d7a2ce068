/*
 * Returns, on each invoke, the default ViewModel factory of the fragment's host activity;
 * requireActivity throws if the fragment is not attached, so invoke only after attachment.
 */
package com.privivio.privivio.ui.alnotix.insertresponse;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment storeOwner;

   @Override
   public Object invoke() {
      return this.storeOwner.requireActivity().getDefaultViewModelProviderFactory();
   }

   public ActivityViewModelFactoryProvider(Fragment storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }
}
