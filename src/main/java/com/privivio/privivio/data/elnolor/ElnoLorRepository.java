/*
 * Keeps per-id lists of LearningArea as JSON strings in one private SharedPreferences file.
 * saveElnoLor serializes a list with Gson and writes it under a key built from a fixed prefix and
 * the id. elnoLor rebuilds that key, reads the string and parses it back, returning i_2.a_4 when
 * nothing is stored. clearAll wipes every key in the file.
 */
package com.privivio.privivio.data.elnolor;

import android.content.Context;
import android.content.SharedPreferences;

import b.i.a.a.a;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import q.q.i_2;
import q.v.c.f;
import q.v.c.j_2;

@Instrumented
public final class ElnoLorRepository {

    public static final Companion Companion = new Companion(null);

    /**
     * A fixed name, so every instance in the app shares one file.
     */
    private static final String SHARED_PREFERENCES_NAME = "com.privivio.privivio.data.elnolor.ElnoLorRepository";

    private final SharedPreferences sharedPreferences;

    public ElnoLorRepository(final Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.sharedPreferences = sharedPreferences;
    }

  public final void clearAll() {
    SharedPreferences.Editor edit = this.sharedPreferences.edit();
    SharedPreferences.Editor clear = edit.clear();
    // commit writes before returning, so a following elnoLor call finds no stored list.
    clear.commit();
  }

  /**
   * This reads the key that saveElnoLor writes, so schoolId must equal the classroomId used
   * when saving.
   */
  public final List<LearningArea> elnoLor(String schoolId) {
    j_2.e(schoolId, "schoolId");
    String string = this.sharedPreferences.getString(j_2.j("learning_area_for__", schoolId), (String) null);
    if (string == null) {
      return i_2.a_4;
    } else {
      Gson gson = a.f("GsonBuilder().serializeNulls().create()");
      // The TypeToken subclass supplies the List element type, which a plain class literal would
      // lose.
      return GsonInstrumentation.fromJson(gson, string, new ElnoLorRepository$elnoLor$$inlined$fromJson$1().getType());
    }
  }

    public final void saveElnoLor(final List<LearningArea> elnoLor, final String classroomId) {
      j_2.e(elnoLor, "elnoLor");
      j_2.e(classroomId, "classroomId");
      SharedPreferences.Editor edit = this.sharedPreferences.edit();
      // Built the same way as in elnoLor; saving twice under one id replaces the earlier JSON.
      String key = j_2.j("learning_area_for__", classroomId);
      Gson gson = a.e();
      edit.putString(key, !(gson instanceof Gson) ? gson.toJson(elnoLor) : GsonInstrumentation.toJson(gson, elnoLor)).commit();
    }

  public static final class Companion {

    private Companion() {
    }

    public Companion(f marker) {
      this();
    }

    public static final class KEY {

      public static final KEY INSTANCE = new KEY();

      public static final String LEARNING_AREA_FOR_ = "learning_area_for_";

      private KEY() {
      }
    }

  }
}
