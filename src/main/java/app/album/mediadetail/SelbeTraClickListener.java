/*
 * Builds a two-entry Bundle at click time from values captured at construction and navigates with
 * it. The ids travel as JSON text rather than as a list, so they arrive at the destination as a
 * String argument.
 */
package app.album.mediadetail;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import h.i.b.BundleKt;

import java.util.List;

import kotlin.Pair;
import q.v.c.Intrinsics;

/**
 * Sends the media index and the item's classroom ids to selbeTraFragment, so the tag screen can
 * limit itself to those classrooms.
 */
public final class SelbeTraClickListener implements View.OnClickListener {
    public final int mediaIndex;
    /**
     * Only classroomIds is read from this item; its student list is not sent.
     */
    public final TaggedStudents taggedStudents;
    public final MediaDetailAdapter.TaggedStudentsView fragment;

    public SelbeTraClickListener(int mediaIndex, TaggedStudents taggedStudents, MediaDetailAdapter.TaggedStudentsView fragment) {
        this.mediaIndex = mediaIndex;
        this.taggedStudents = taggedStudents;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mediaIndex = this.mediaIndex;
        TaggedStudents taggedStudents = this.taggedStudents;
        MediaDetailAdapter.TaggedStudentsView fragment = this.fragment;
        Intrinsics.e(taggedStudents, "$taggedStudents");
        Intrinsics.e(fragment, "this$0");
        Pair[] args = new Pair[2];
        args[0] = new Pair("media_index", Integer.valueOf(mediaIndex));
        Gson gson = b.i.a.a.a.e();
        List<Integer> list = taggedStudents.classroomIds;
        // The instanceof test routes a real Gson through GsonInstrumentation.toJson and anything
        // else through gson.toJson; either way a list such as [4, 9] becomes the text "[4,9]".
        String classroomIdsJson = !(gson instanceof Gson) ? gson.toJson(list) : GsonInstrumentation.toJson(gson, list);
        // An empty classroomIds list is sent as "[]" rather than left out.
        args[1] = new Pair("classroom_ids", classroomIdsJson);
        Bundle arguments = BundleKt.d(args);
        NavController findNavController = h.n.a.e(fragment);
        findNavController.navigate(R.id.selbeTraFragment, arguments, null);
    }
}
