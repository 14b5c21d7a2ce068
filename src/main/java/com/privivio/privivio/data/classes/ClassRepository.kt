/*
 * Caches class lists per school, year and student filter as Gson JSON in private shared
 * preferences, and fetches from the Api when needed. loadRemoteAndSave reads the cached list for a
 * key and returns it, or falls back to loadRemote, which calls the Api and overwrites that key.
 * clearAll drops every cached list.
 */
package com.privivio.privivio.data.classes

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ClassRepository(
        context: Context,
        private val api: Api,
        private val staffProfileRepository: StaffProfileRepository
) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    private fun saveClasses(classes: List<ClassData>, key: String) {
        sharedPreferences.edit {
            val gson: Gson = GsonBuilder()
                    .serializeNulls()
                    .create()
            putString(key, gson.toJson(classes))
        }
    }

    fun clearAll() {
        sharedPreferences.edit { clear() }
    }

    suspend fun loadRemote(
            schoolId: String,
            year: Int,
            studentFilter: String
    ): List<ClassData> {
        val key = keyForClasses(schoolId, year, studentFilter)

        // A null data field becomes an empty list, which is still saved as "[]"; the next cached
        // read then counts no parents and fetches again.
        return api.getClasses(schoolId, year, studentFilter)
                .classesData.orEmpty().toMutableList().also {
                    saveClasses(it, key)
                }
    }

    suspend fun loadRemoteAndSave(
            schoolId: String = staffProfileRepository.selectedSchoolId,
            year: Int = staffProfileRepository.selectedYear,
            studentFilter: String = ""
    ): List<ClassData> {
        val key = keyForClasses(schoolId, year, studentFilter)

        val sharedPreferencesClasses = sharedPreferences.getString(key, null)
                ?: return loadRemote(schoolId, year, studentFilter)

        val gson: Gson = GsonBuilder()
                .serializeNulls()
                .create()

        val classes: List<ClassData> = gson.fromJson(
                sharedPreferencesClasses,
                object : TypeToken<List<ClassData>>() {}.type
        )

        // Parents are pooled across all classes, so two with a user id in different classes are
        // enough to keep the cache.
        val parents = classes.mapNotNull { it.parents.orEmpty() }.flatten().filter { !it.userId.isNullOrBlank() }

        // Cached classes with fewer than two parents that have a user id are reloaded from the server
        return if (parents.size < 2) {
            loadRemote(schoolId, year, studentFilter)
        } else {
            classes
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "ClassRepository"

        /**
         * Example: school s1, year 5 and an empty filter give the key "s1-5-".
         */
        fun keyForClasses(
                schoolId: String,
                year: Int,
                studentFilter: String
        ): String = "$schoolId-$year-$studentFilter"
    }
}
