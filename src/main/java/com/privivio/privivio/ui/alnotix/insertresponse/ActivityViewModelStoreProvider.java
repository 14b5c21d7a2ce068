/*
 * Returns, on each invoke, the ViewModelStore of the fragment's host activity, so view models
 * found through it are shared at activity scope; requireActivity throws when the fragment is
 * detached.
 */
package com.privivio.privivio.ui.alnotix.insertresponse;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment storeOwner;

   @Override
   public Object invoke() {
      return this.storeOwner.requireActivity().getViewModelStore();
   }

   public ActivityViewModelStoreProvider(Fragment storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }
}
