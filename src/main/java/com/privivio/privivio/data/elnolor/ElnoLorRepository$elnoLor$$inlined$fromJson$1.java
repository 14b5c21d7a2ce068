/*
 * Subclassing TypeToken keeps the List-of-LearningArea element type available to Gson at runtime.
 */
package com.privivio.privivio.data.elnolor;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ElnoLorRepository$elnoLor$$inlined$fromJson$1 extends TypeToken<List<? extends com.privivio.privivio.data.elnolor.LearningArea>> {
}
