/*
 * On click, serializes the tagged students' classroom id list to JSON with Gson and navigates from
 * the holder. It passes that JSON under classroom_ids and the tag mode name under edit_media.
 */
package app.editmedia;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;


import app.selbetra.TagMode;
import kotlin.Pair;
import q.v.c.Intrinsics;

/**
 * Opens selbeTraFragment with the classroom ids of the current tagged students.
 */
public final class SelbeTraClickListener implements View.OnClickListener {
    public final TaggedStudents taggedStudents;
    public final ComposeAdapter.TaggedStudentsHolder owner;

    public SelbeTraClickListener(TaggedStudents taggedStudents, ComposeAdapter.TaggedStudentsHolder taggedStudentsHolder) {
        this.taggedStudents = taggedStudents;
        this.owner = taggedStudentsHolder;
    }

    @Override
    public final void onClick(View view) {
        TaggedStudents taggedStudents = this.taggedStudents;
        ComposeAdapter.TaggedStudentsHolder owner = this.owner;
        Intrinsics.e(taggedStudents, "$taggedStudents");
        Intrinsics.e(owner, "this$0");
        Gson gson = new Gson();
        List<Integer> classroomIds = taggedStudents.classroomIds;
        // The variable is a fresh non-null Gson, so the instanceof test is true and the
        // GsonInstrumentation branch runs. For example, ids 3 and 7 become the string [3,7], an
        // empty list becomes [] and a null list becomes null.
        String classroomIdsJson = !(gson instanceof Gson) ? gson.toJson(classroomIds) : GsonInstrumentation.toJson(gson, classroomIds);
        // The tag mode travels as its constant name string, so renaming EDIT_MULTIPLE_MEDIA
        // changes the value the destination receives.
        Bundle bundle = h.i.b.e.d(new Pair("classroom_ids", classroomIdsJson), new Pair("edit_media", TagMode.EDIT_MULTIPLE_MEDIA.name()));
        Intrinsics.f(owner, "$this$findNavController");
        NavController navController = h.n.a.e(owner);
        Intrinsics.b(navController, "Navigation.findNavController(this)");
        navController.navigate(R.id.selbeTraFragment, bundle, null);
    }
}
