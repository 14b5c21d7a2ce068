/*
 * Static helpers used for toString builders, hashCode steps, toasts, Gson instances,
 * activity-scoped view models and maps of lists. Most entry points are one-line aliases that pass
 * their arguments to one implementation: newBuilder, appendAndBuild, startCheckedMessage,
 * showToast, newGson, createGson or activityFactory. Changing an implementation therefore changes
 * every alias built on it. A typical toString opens a builder with a prefix, appends fields, and
 * ends with appendAndBuild, which adds the last value and a closing character. Every method is
 * static and keeps no state between calls.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's small shared helpers for toString() builders, hash codes, toasts, Gson and the
 * activity-scoped view-model lambdas. The short names (b0, N, q0 ...) and the other spellings
 * (GeneratedOutlineSupport, ToastHelper, Outlines, StringBuilders, StringHelper) are the same
 * helpers under the names their callers use.
 */
public class MessageFormatter {

    // ---- StringBuilder: start

    public static StringBuilder newBuilder(String start) {
        // The start text becomes the builder's initial content, with room for 16 more characters
        // before the buffer grows.
        return new StringBuilder(start);
    }

    /**
     * Each alias returns a fresh builder from newBuilder, so callers never share a builder.
     */
    public static StringBuilder b0(String start) { return newBuilder(start); }
    public static StringBuilder builderOf(String start) { return newBuilder(start); }
    public static StringBuilder startBuilder(String start) { return newBuilder(start); }
    public static StringBuilder newStringBuilder(String start) { return newBuilder(start); }
    public static StringBuilder create(String start) { return newBuilder(start); }

    /**
     * For example, builderOf("Item(id=", 7, ", name=") gives a builder holding "Item(id=7, name=",
     * ready for the next field.
     */
    public static StringBuilder builderOf(String start, Object value, String next) {
        return newBuilder(start).append(value).append(next);
    }

    /** new StringBuilder(capacity) with four parts appended. */
    public static StringBuilder Z(int capacity, String a, String b, String c, String d) {
        // Capacity only presizes the buffer: text longer than it still grows the builder, so an
        // underestimate costs a copy, not data.
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    /** Appends four parts. */
    public static StringBuilder E0(StringBuilder sb, String a, String b, String c, String d) {
        // Appends to the caller's builder in place and returns that same instance, so calls can
        // keep chaining on it.
        return sb.append(a).append(b).append(c).append(d);
    }

    /** Length of the text plus n: the capacity of a builder that will hold it. */
    public static int I(String text, int n) {
        // String.valueOf turns a null text into "null", so null gives 4 + n instead of throwing;
        // I("abc", 10) is 13.
        return String.valueOf(text).length() + n;
    }

    // ---- StringBuilder: last value and closing char, then toString()

    public static String appendAndBuild(StringBuilder sb, Object value, char close) {
        // On a builder holding "Item(id=", appendAndBuild(sb, 5, ')') returns "Item(id=5)". The
        // builder keeps that content, so anything appended later goes after the closing character.
        return sb.append(value).append(close).toString();
    }

    public static String N(StringBuilder sb, Object value, char close) { return appendAndBuild(sb, value, close); }
    public static String O(StringBuilder sb, Object value, char close) { return appendAndBuild(sb, value, close); }
    public static String S(StringBuilder sb, Object value, char close) { return appendAndBuild(sb, value, close); }
    /**
     * The boolean variants box the value, so the builder appends "true" or "false".
     */
    public static String L(StringBuilder sb, boolean value, char close) { return appendAndBuild(sb, value, close); }
    public static String V(StringBuilder sb, boolean value, char close) { return appendAndBuild(sb, value, close); }
    public static String appendAndFinish(StringBuilder sb, Object value, char close) { return appendAndBuild(sb, value, close); }
    public static String closeWithBoolean(StringBuilder sb, boolean value, char close) { return appendAndBuild(sb, value, close); }
    public static String closeWithString(StringBuilder sb, Object value, char close) { return appendAndBuild(sb, value, close); }
    public static String finish(StringBuilder sb, Object value, char close) { return appendAndBuild(sb, value, close); }
    public static String finishWithObject(StringBuilder sb, Object value, char close) { return appendAndBuild(sb, value, close); }
    public static String finishWithString(StringBuilder sb, Object value, char close) { return appendAndBuild(sb, value, close); }

    // ---- Debug messages whose first argument must not be null

    public static StringBuilder startCheckedMessage(Object checked, String name, String a, Object b, String c,
                                                    Object d, String e) {
        // Only the first argument is checked; a null among a to e is appended as "null" rather
        // than throwing.
        if (checked == null) {
            // The name appears only in the exception text, to identify which parameter was null.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder beginMessage(Object checked, String name, String a, Object b, String c,
                                             Object d, String e) {
        return startCheckedMessage(checked, name, a, b, c, d, e);
    }

    public static String checkedMessage(Object checked, String name, String a, Object b, String c, Object d) {
        // The last part is the empty string, so the message ends with d.
        return startCheckedMessage(checked, name, a, b, c, d, "").toString();
    }

    public static String formatMessage(Object checked, String name, String a, Object b, String c, Object d) {
        return checkedMessage(checked, name, a, b, c, d);
    }

    // ---- hashCode steps

    /** (running + text.hashCode()) * multiplier */
    public static int T(String text, int running, int multiplier) {
        // A null text adds 0. For example, T("ab", 31, 31) = (31 + 3105) * 31 = 97216. Overflow
        // wraps silently as int arithmetic.
        return (running + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** (running + value.hashCode()) * multiplier */
    public static int e0(Object value, int running, int multiplier) {
        // Works the same as T for any object: e0(null, 7, 31) = 7 * 31 = 217.
        return (running + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // ---- Toasts

    public static Toast showToast(Context context, CharSequence message, int duration, String label) {
        // Duration takes Toast.LENGTH_SHORT or LENGTH_LONG. The toast is shown before it is
        // returned, so a caller can keep it and cancel it later.
        Toast toast = Toast.makeText(context, message, duration);
        toast.show();
        return toast;
    }

    public static Toast q0(Context context, CharSequence message, int duration, String label) { return showToast(context, message, duration, label); }
    public static Toast r0(Context context, CharSequence message, int duration, String label) { return showToast(context, message, duration, label); }
    public static Toast makeToast(Context context, CharSequence message, int duration, String label) { return showToast(context, message, duration, label); }
    public static Toast showActivityToast(Context context, CharSequence message, int duration, String label) { return showToast(context, message, duration, label); }

    // ---- Gson

    public static Gson newGson() {
        // A plain Gson, which leaves fields holding null out of the JSON it writes.
        return new Gson();
    }

    public static Gson e() { return newGson(); }

    public static Gson createGson(String label) {
        // Unlike newGson, serializeNulls writes null fields as JSON null, so the two helpers
        // produce different JSON for the same object.
        return new GsonBuilder().serializeNulls().create();
    }

    public static Gson f(String label) { return createGson(label); }

    // ---- Activity-scoped view models (activityViewModels())

    public static ViewModelProvider.Factory activityFactory(Fragment fragment, String label) {
        // requireActivity throws IllegalStateException when the fragment is not attached. With the
        // activity's factory here and its store from H0, fragments of one activity get the same
        // view model instance.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String label) { return activityFactory(fragment, label); }
    public static ViewModelProvider.Factory A0(Fragment fragment, String label) { return activityFactory(fragment, label); }

    public static ViewModelStore H0(Fragment fragment, String label, String storeLabel) {
        return fragment.requireActivity().getViewModelStore();
    }

    // ---- Maps of lists

    /** Puts a new empty list under the key and returns it. */
    public static List<Object> putNewList(Map map, Object key) {
        // Any list already stored under the key is replaced, not merged. The raw Map accepts maps
        // of any declared value type.
        List<Object> list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    /** Gives a floating-action menu item its label (a string resource) and icon. */
    public static void s0(Context context, int label, b.j0.a.g.a.a<?> item, int icon) {
        // Both label and icon are resource ids: the label is resolved to text now through the
        // context, while the icon id is stored as given.
        item.setLabel(context.getString(label));
        item.setResId(icon);
    }
}
