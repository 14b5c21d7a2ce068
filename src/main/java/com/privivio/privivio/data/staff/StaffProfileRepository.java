/*
 * Keeps the staff user's profile state in a private SharedPreferences file: the school list and
 * current-user info as Gson JSON strings, plus the selected school id, the current and selected
 * years and the last password change. The in-memory selectedSchool is found by matching the stored
 * id against the decoded school list, once in the constructor and again on each
 * setSelectedSchoolId call, or it is set directly with setSelectedSchool. Storing a new school
 * list does not redo that lookup. String and JSON writes use commit and finish before returning,
 * while the two year setters use apply.
 */
package com.privivio.privivio.data.staff;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;
import com.privivio.privivio.data.schoolstaff.SchoolsResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Iterator;

import q.v.c.DefaultConstructorMarker;
import q.v.c.Intrinsics;

import org.threeten.bp.Year;

@Instrumented
public final class StaffProfileRepository {
    private static final String SHARED_PREFERENCES_NAME = "com.privivio.privivio.data.staff.StaffProfileRepository";
    public static final StaffProfileRepository.Companion Companion = new StaffProfileRepository.Companion(null);
    private final SharedPreferences sharedPreferences;
    /**
     * Cached School whose id equals selected_school_id; it is null when no list is stored, the
     * list has no schools collection, or no id matches.
     */
    private School selectedSchool;

    public StaffProfileRepository(Context context) {
        Intrinsics.e(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.privivio.privivio.data.staff.StaffProfileRepository", 0);
        Intrinsics.d(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        School selected;
        // Decodes the stored list and takes the first school, in list order, whose id equals the
        // stored id. Example: with schools "s1" and "s2" stored and id "s2" saved, the loop skips
        // "s1" and caches "s2"; if "s3" were saved, it would run off the end and cache null.
        SchoolsResponse schoolsResponse = this.getSchoolsResponse();
        if (schoolsResponse != null) {
            Iterable schools = schoolsResponse.getSchools();
            if (schools != null) {
                Iterator iterator = schools.iterator();

                while(true) {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }

                    School school = (School)iterator.next();
                    if (Intrinsics.areEqual(school.getId(), this.getSelectedSchoolId())) {
                        selected = school;
                        break;
                    }
                }
            } else {
                selected = null;
            }
        } else {
            selected = null;
        }

        this.selectedSchool = selected;
    }

    public final void clearAll() {
        // Removes every key, years and cached JSON included, and writes synchronously; the
        // selectedSchool field in memory keeps its old value.
        this.sharedPreferences.edit().clear().commit();
    }

    public final CurrentUserInfoResponse getCurrentUserInfo() {
        // Each call decodes the JSON again into a new object, so changes to the result are kept
        // only if passed back to setCurrentUserInfo.
        String json = this.sharedPreferences.getString("current_user_info", null);
        if (json != null) {
            Gson gson = new Gson();
            return (CurrentUserInfoResponse)GsonInstrumentation.fromJson(gson, json, new StaffProfileRepository$special$$inlined$fromJson$2().getType());
        } else {
            return null;
        }
    }

    public final int getCurrentYear() {
        // Falls back to the current calendar year
        return this.sharedPreferences.getInt("current_year", Year.now().getValue());
    }

    public final String getLastPasswordChanged() {
        // Null when nothing has been stored under this key.
        return this.sharedPreferences.getString("last_password_changed", null);
    }

    public final SchoolsResponse getSchoolsResponse() {
        String json = this.sharedPreferences.getString("schools_response", null);
        if (json != null) {
            Gson gson = new Gson();
            return (SchoolsResponse)GsonInstrumentation.fromJson(gson, json, new StaffProfileRepository$special$$inlined$fromJson$1().getType());
        } else {
            return null;
        }
    }

    public final School getSelectedSchool() {
        return this.selectedSchool;
    }

    public final String getSelectedSchoolId() {
        // The null check turns any null result into "", so this method never returns null.
        String schoolId = this.sharedPreferences.getString("selected_school_id", "");
        return schoolId != null ? schoolId : "";
    }

    public final int getSelectedYear() {
        // Falls back to the current calendar year
        return this.sharedPreferences.getInt("selected_year", Year.now().getValue());
    }

    public final void setCurrentUserInfo(CurrentUserInfoResponse value) {
        Gson gson = new Gson();
        // Gson writes a null value as the text "null", which getCurrentUserInfo later decodes back
        // to null.
        String json = GsonInstrumentation.toJson(gson, value);
        this.sharedPreferences.edit().putString("current_user_info", json).commit();
    }

    public final void setCurrentYear(int year) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.b(editor, "editor");
        editor.putInt("current_year", year);
        // apply writes to disk in the background; getCurrentYear sees the new value at once
        // because the in-memory map changes first.
        editor.apply();
    }

    public final void setLastPasswordChanged(String value) {
        this.sharedPreferences.edit().putString("last_password_changed", value).commit();
    }

    public final void setSchoolsResponse(SchoolsResponse value) {
        Gson gson = new Gson();
        String json = GsonInstrumentation.toJson(gson, value);
        this.sharedPreferences.edit().putString("schools_response", json).commit();
    }

    public final void setSelectedSchool(School selectedSchool) {
        // Changes only the cache; selected_school_id stays as it was, so a repository built later
        // looks up the school saved under the stored id.
        this.selectedSchool = selectedSchool;
    }

    public final void setSelectedSchoolId(String value) {
        Intrinsics.e(value, "value");
        // The id is saved before the lookup, so it stays stored even when no school matches and
        // selectedSchool ends up null.
        this.sharedPreferences.edit().putString("selected_school_id", value).commit();
        School selected;
        SchoolsResponse schoolsResponse = this.getSchoolsResponse();
        if (schoolsResponse != null) {
            Iterable schools = schoolsResponse.getSchools();
            if (schools != null) {
                Iterator iterator = schools.iterator();

                while(true) {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }

                    School school = (School)iterator.next();
                    if (Intrinsics.areEqual(school.getId(), value)) {
                        selected = school;
                        break;
                    }
                }
            } else {
                selected = null;
            }
        } else {
            selected = null;
        }

        this.selectedSchool = selected;
    }

    public final void setSelectedYear(int year) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.b(editor, "editor");
        editor.putInt("selected_year", year);
        editor.apply();
    }

    public final boolean isTwoWayCommActivated() {
        // Returns true unconditionally, without reading any stored value.
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Names of the preference keys; the methods above repeat the same literals instead of
         * referring to these constants.
         */
        public static final class KEY {
            public static final StaffProfileRepository.Companion.KEY INSTANCE = new KEY();
            public static final String CURRENT_USER_INFO = "current_user_info";
            public static final String CURRENT_YEAR = "current_year";
            public static final String LAST_PASSWORD_CHANGED = "last_password_changed";
            public static final String SCHOOLS_RESPONSE = "schools_response";
            public static final String SELECTED_SCHOOL_ID = "selected_school_id";
            public static final String SELECTED_YEAR = "selected_year";
            public static final String STAFF_PROFILE_DATA = "staff_profile_data";

            private KEY() {
            }
        }
    }
}
