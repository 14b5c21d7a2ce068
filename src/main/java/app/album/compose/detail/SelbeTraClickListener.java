/*
 * On click, navigates from the tagged-students row to selbeTraFragment with three values: the
 * media index, the item's classroom ids as a JSON string, and the TagMode.EDIT_SINGLE_MEDIA name.
 * The ids come from the EditTaggedStudents passed in, and the NavController is found from the row
 * view.
 */
package app.album.compose.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import app.selbetra.TagMode;
import kotlin.Pair;

public final class SelbeTraClickListener implements View.OnClickListener {
    public final int index;
    public final EditTaggedStudents taggedStudents;
    public final MediaDetailAdapter.TaggedStudentsView taggedStudentsView;

    public SelbeTraClickListener(int index, EditTaggedStudents editTaggedStudents, MediaDetailAdapter.TaggedStudentsView taggedStudentsView) {
        this.index = index;
        this.taggedStudents = editTaggedStudents;
        this.taggedStudentsView = taggedStudentsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        EditTaggedStudents editTaggedStudents = this.taggedStudents;
        MediaDetailAdapter.TaggedStudentsView taggedStudentsView = this.taggedStudentsView;
        // The classroom ids are passed on as JSON
        Gson gson = new Gson();
        List<Integer> classroomIds = editTaggedStudents.classroomIds;
        // gson is a freshly created non-null Gson, so the instanceof test is true and
        // GsonInstrumentation.toJson is the branch taken.
        String classroomIdsJson = !(gson instanceof Gson) ? gson.toJson(classroomIds) : GsonInstrumentation.toJson(gson, classroomIds);
        // For index 0 and ids [3, 7], the bundle holds media_index=0, classroom_ids as the JSON
        // text of that list, and edit_media=EDIT_SINGLE_MEDIA, since name() returns the enum
        // constant's name.
        Bundle bundleOf = BundleKt.bundleOf(new Pair("media_index", Integer.valueOf(index)), new Pair("classroom_ids", classroomIdsJson), new Pair("edit_media", TagMode.EDIT_SINGLE_MEDIA.name()));
        NavController findNavController = Navigation.findNavController(taggedStudentsView);
        findNavController.navigate(R.id.selbeTraFragment, bundleOf, (NavOptions) null);
    }
}
