/*
 * A zero-argument function object, shared through INSTANCE, that builds a new b_2 of Boolean on
 * each call; it serves as the factory for PreferenceSubscription's lazy logOut value.
 */
package com.privivio.privivio.data.preferences;

import m.h.f0.b_2;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class PreferenceSubscription$logOut$2 extends Lambda<b_2<Boolean>> implements Function0<b_2<Boolean>> {
   public static final PreferenceSubscription$logOut$2 INSTANCE = new PreferenceSubscription$logOut$2();

   public PreferenceSubscription$logOut$2() {
      // The 0 is the arity of this no-argument function.
      super(0);
   }

   @Override
   public final b_2<Boolean> invoke() {
      return new b_2<>();
   }
}
