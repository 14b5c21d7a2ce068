/*
 * Implements AppSettings with a fixed shared-preferences file name and a flag read from a boolean
 * field.
 */
package com.privivio.privivio.data.preferences;

import app.data.settings.AppSettings;

import q.v.c.DefaultConstructorMarker;

public final class SharedPrefsNameProvider implements AppSettings {
   public static final SharedPrefsNameProvider.Companion Companion = new SharedPrefsNameProvider.Companion((DefaultConstructorMarker)null);
   /**
    * Differs from the file name used by AppPreferences.
    */
   public static final String sharedPrefsName = "com.privivio.poop.data.preferences.AppPreferences";
   /**
    * Starts false and is not assigned anywhere in this class.
    */
   private boolean isPoopApp;

   @Override
   public boolean isPoopApp() {
      return this.isPoopApp;
   }

   @Override
   public String getSharedPrefsName() {
      // Returns the same literal as the sharedPrefsName constant.
      return "com.privivio.poop.data.preferences.AppPreferences";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
