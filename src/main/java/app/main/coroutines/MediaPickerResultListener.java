/*
 * Handles the list returned by the media picker. It logs the list, serializes it to JSON with the
 * activity's Gson, and stores it under the key "medias_uris" in a bundle. It then sets that bundle
 * as the activity's add-to-album arguments and marks an add-to-album step as pending.
 */
package app.main.coroutines;

import androidx.core.os.BundleKt;

import com.google.gson.Gson;
import com.privivio.privivio.ui.main.MainActivity;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;

import kotlin.Pair;
import q.v.c.Intrinsics;

import timber.log.Timber;

public final class MediaPickerResultListener implements b.l0.a.a {
    public final MainActivity activity;

    public MediaPickerResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity activity = this.activity;
        ArrayList list = (ArrayList) obj;
        MainActivity.Companion companion = MainActivity.Companion;
        Intrinsics.e(activity, "this$0");
        Intrinsics.e(list, "result");
        String message = Intrinsics.j("launchMediaPicker() called with: result = ", list);
        Object[] args = new Object[0];
        Timber.d(message, args);
        Pair[] pairs = new Pair[1];
        Gson gson = activity.gson;
        // Gson is injected into the activity, so this listener must not fire before injection; a
        // null gson ends in Intrinsics.l and a thrown NullPointerException.
        if (gson == null) {
            Intrinsics.l("gson");
            throw null;
        }
        // Uses New Relic's Gson wrapper rather than calling gson.toJson directly; a list of two
        // URIs becomes a two-element JSON array string.
        String json = GsonInstrumentation.toJson(gson, list);
        pairs[0] = new Pair<>("medias_uris", json);
        activity.setAddToAlbumArgs(BundleKt.bundleOf(pairs));
        // The arguments are stored before the pending flag is raised, so they are already present
        // once the flag is true.
        activity.setPendingAddToAlbum(true);
    }
}
