/*
 * Gives access to one logOut object of type b_2 of Boolean, taken from a Lazy that a.b0 builds
 * from the logOut factory.
 */
package com.privivio.privivio.data.preferences;

import m.h.c0.a;
import m.h.f0.b_2;

import kotlin.Lazy;

public final class PreferenceSubscription {
   private final Lazy logOut$delegate = a.b0(PreferenceSubscription$logOut$2.INSTANCE);

   public final b_2<Boolean> getLogOut() {
      // Each call returns the value held by the Lazy delegate.
      return (b_2)this.logOut$delegate.getValue();
   }
}
