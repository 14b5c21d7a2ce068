/*
 * Persists the signed-in users, their schools and the current selection in one private
 * SharedPreferences file, plus the country and debug environment overrides. Lists are stored as
 * Gson JSON under the users and school_response keys and are parsed again on every read, so
 * callers get fresh objects each time and must write changes back through the setters. The
 * AppSettings flag isPoopApp switches the selection model: when true, the selected user is the one
 * whose token matches selected_token and the school comes from that user's own list; otherwise the
 * first stored user is taken and schools come from school_response.
 */
package app.poop.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.region.Region2;
import app.data.settings.AppSettings;
import app.model2.School2;
import app.model2.User2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import org.threeten.bp.Year;

@Instrumented
public final class AppPreferences2 {

    /**
     * Supplies the preferences file name and the isPoopApp flag that decides how users and schools
     * are selected.
     */
    public final AppSettings sharedPrefsProvider;


    public final SharedPreferences sharedPreferences;

    /**
     * Falls back to SINGAPORE when unset; valueOf throws IllegalArgumentException for a stored
     * name that is not a Region2 constant, which setCountry avoids by writing name().
     */
    public Region2 getCountry() {
        String apiCountry =
                sharedPreferences.getString("api_country", "SINGAPORE");
        Objects.requireNonNull(apiCountry);

        return Region2.valueOf(apiCountry);
    }

    /**
     * Returns null rather than false when the key is absent, so isProdEnvironment can tell an
     * unset override from an explicit false.
     */
    public Boolean getForcePreProd() {
        return sharedPreferences.contains("debug_force_pre_prod")
                ? Boolean.valueOf(sharedPreferences.getBoolean("debug_force_pre_prod", false))
                : null;
    }

    public List<School2> getSchools() {
        final String schoolResponse = sharedPreferences.getString("school_response", null);

        // A missing value becomes an empty string, for which Gson returns null, and the last line
        // turns that null into an empty list.
        final String schoolResponseJSON = schoolResponse == null ? "" : schoolResponse;

        // The anonymous TypeToken subclass keeps the element type, so Gson builds School2 objects
        // instead of maps.
        final Type listType = new TypeToken<List<School2>>(){}.getType();

        final List<School2> list = (List<School2>) GsonInstrumentation.fromJson(new Gson(), schoolResponseJSON, listType);

        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Matches against selected_school_id, which defaults to 0, so with nothing stored only a
     * school with id 0 matches and the first school is used instead; e.g. stored id 7 with schools
     * 3 and 7 returns school 7, while stored id 9 returns school 3. Returns null when there is no
     * user or no school.
     */
    public School2 getSelectedSchool() {
        if (this.sharedPrefsProvider.isPoopApp()) {
            User2 user = this.getSelectedUser();
            School2 selectedSchool = null;
            if (user != null) {
                List<School2> selectedSchoolsList = user.schools;
                if (selectedSchoolsList != null) {
                    Iterator<School2> iterator = selectedSchoolsList.iterator();

                    School2 found;
                    while(true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        School2 it = iterator.next();
                        Integer schoolId = it.schoolId;
                        // The stored id is read again on each pass, though it does not change
                        // inside the loop.
                        int selectedSchoolId = this.sharedPreferences.getInt("selected_school_id", 0);
                        if (schoolId != null && schoolId.intValue() == selectedSchoolId) {
                            found = it;
                            break;
                        }
                    }

                    selectedSchool = found;
                }
            }

            if (selectedSchool != null) {
                return selectedSchool;
            }

            // no stored match: fall back to the first school of the selected user
            User2 fallbackUser = this.getSelectedUser();
            // getSelectedUser runs a second time here and parses the users JSON again.
            if (fallbackUser != null && fallbackUser.schools != null) {
                return CollectionsKt.firstOrNull(fallbackUser.schools);
            }
            return null;

        } else {
            // Outside that mode the school comes from the separate school_response list written by
            // setSchools.
            List<School2> schools = getSchools();

            School2 object;
            Iterator<School2> iterator = schools.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    object = null;
                    break;
                }
                School2 it = iterator.next();
                Integer schoolId = it.schoolId;
                int selectedSchoolId = this.sharedPreferences.getInt("selected_school_id", 0);
                if (schoolId != null && schoolId.intValue() == selectedSchoolId) {
                    object = it;
                    break;
                }
            }

            School2 selectedSchool = object;

            // getSchools parses the JSON again for the fallback; an empty list yields null.
            return selectedSchool == null ? CollectionsKt.firstOrNull(getSchools()) : selectedSchool;
        }

    }

    /**
     * areEqual is null-safe, so when selected_token is unset a user whose token is null matches,
     * and no match gives null. Outside that mode the first stored user, or null, is returned.
     */
    public User2 getSelectedUser() {

        if (this.sharedPrefsProvider.isPoopApp()) {
            Iterator<User2> iterator = getUsers().iterator();
            while (iterator.hasNext()) {
                User2 user = iterator.next();
                if (Intrinsics.areEqual(user.token, this.sharedPreferences.getString("selected_token", null))) {
                    return user;
                }
            }
            return null;
        } else {
            return CollectionsKt.firstOrNull(getUsers());
        }
    }

    public int getSelectedYear() {
        // Defaults to the current year from the device clock when nothing is stored.
        int selectedYear = sharedPreferences.getInt("selected_year", Year.now().getValue());

        return selectedYear;
    }

    /**
     * Precedence is debug_force_prod, then debug_force_pre_prod, then the build type; the first
     * stored flag decides and the method returns its negation, e.g. debug_force_prod absent and
     * debug_force_pre_prod true gives false.
     */
    public boolean isProdEnvironment() {

        Boolean forceProd;

        if (this.sharedPreferences.contains("debug_force_prod")) {
            forceProd = this.sharedPreferences.getBoolean("debug_force_prod", false);
        } else {
            forceProd = null;
        }

        boolean forced;
        if (forceProd == null) {
            Boolean forcePreProd = this.getForcePreProd();
            if (forcePreProd == null) {
                // nothing forced: decided by the build type ("release") against debug and beta builds
                return !(Intrinsics.areEqual("release", "debug") || Intrinsics.areEqual("release", "beta"));
            }
            forced = forcePreProd;
        } else {
            forced = forceProd;
        }

        return !forced;
    }

    public List<User2> getUsers() {
        String usersJSON = sharedPreferences.getString("users", null);

        // When no users are stored, a fresh empty list is returned rather than null.
        if (usersJSON == null) {
            return new ArrayList<>();
        }

        final Type listType = new TypeToken<List<User2>>(){}.getType();

        final List<User2> list = (List<User2>) GsonInstrumentation.fromJson(new Gson(), usersJSON, listType);

        return list == null ? new ArrayList<>() : list;
    }

    /**
     * commit writes synchronously; a null country throws NullPointerException from name().
     */
    public void setCountry(Region2 country) {

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("api_country", country.name());
        editor.commit();
    }

    /**
     * A null argument is stored as false, and the country becomes CHINA only for TRUE, so false
     * and null both switch it back to SINGAPORE.
     */
    public void setForceChina(Boolean forceChina) {

        SharedPreferences.Editor editor = sharedPreferences.edit();


        boolean prefBool = forceChina != null ? forceChina : false;

        editor.putBoolean("debug_force_china", prefBool);

        editor.commit();
        setCountry(Intrinsics.areEqual(forceChina, Boolean.TRUE) ? Region2.CHINA : Region2.SINGAPORE);
    }

    /**
     * Passing null removes the key, returning getForcePreProd to null so isProdEnvironment falls
     * through; obj is null only for a null argument, so exactly one branch writes, and apply saves
     * asynchronously.
     */
    public void setForcePreProd(Boolean forcePreForPreProd) {

        Object obj;


        if (forcePreForPreProd != null) {


            this.sharedPreferences.edit().putBoolean("debug_force_pre_prod", forcePreForPreProd).apply();

            obj = Unit.INSTANCE;
        } else {

            obj = null;

        }

        if (obj == null) {

            this.sharedPreferences.edit().remove("debug_force_pre_prod").apply();
        }
    }

    /**
     * Same tri-state handling as setForcePreProd, for the key that isProdEnvironment checks first.
     */
    public void setForceProd(Boolean forceProd) {

        Object obj;

        if (forceProd != null) {

            this.sharedPreferences.edit().putBoolean("debug_force_prod", forceProd).apply();

            obj = Unit.INSTANCE;
        } else {

            obj = null;

        }

        if (obj == null) {

            this.sharedPreferences.edit().remove("debug_force_prod").apply();
        }
    }

    /**
     * Replaces the whole stored list; apply saves in the background, unlike the commit used for
     * users.
     */
    public void setSchools(List<School2> schools) {

        SharedPreferences.Editor editor =  sharedPreferences.edit();


        String schoolsListJSON = GsonInstrumentation.toJson(new Gson(), schools);

        editor.putString("school_response", schoolsListJSON);

        editor.apply();

    }

    public void setSelectedToken(String token) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("selected_token", token);
        editor.commit();
    }

    /**
     * Overwrites the whole stored list, and commit blocks until it is written.
     */
    public void setUsers(List<User2> newUsers) {


        SharedPreferences.Editor editor = sharedPreferences.edit();

        String usersListJSON = GsonInstrumentation.toJson(new Gson(), newUsers);

        editor.putString("users", usersListJSON);

        editor.commit();
    }

    /**
     * Upserts by userId: in isPoopApp mode the user's token also becomes the selection, then any
     * entry with the same id is removed and the user is appended, so it moves to the end; e.g.
     * stored ids [1, 2, 3] updated with a new 2 give [1, 3, 2].
     */
    public void updateUser(User2 user) {

        Timber.d("updateUser() called with: user = " + user, new Object[0]);

        if (sharedPrefsProvider.isPoopApp()) {
            setSelectedToken(user.token);
        }

        List<User2> currentUsers = getUsers();

        List<User2> updatedUsers = CollectionsKt.toMutableList(currentUsers);

        // replaces any stored user with the same id
        CollectionsKt.removeAll(updatedUsers, new UserMatchPredicate(user));

        updatedUsers.add(user);

        setUsers(updatedUsers);

    }

    /**
     * MODE_PRIVATE keeps the file to this app; the file name comes from AppSettings, so different
     * settings give separate stores.
     */
    public AppPreferences2(Context context, AppSettings iSharedPrefsProvider) {


        this.sharedPrefsProvider = iSharedPrefsProvider;


        SharedPreferences sharedPreferences = context.getSharedPreferences(
                iSharedPrefsProvider.getSharedPrefsName(),
                Context.MODE_PRIVATE);

        this.sharedPreferences = sharedPreferences;

    }

}
