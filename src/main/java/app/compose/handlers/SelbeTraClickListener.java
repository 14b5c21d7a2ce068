/*
 * Click handler that opens the selbeTraFragment destination for a tagged-students row. It turns
 * the row's classroom id list into a JSON string using a Gson from MessageFormatter. It wraps that
 * string in a Bundle under the key "classroom_ids" and navigates with it, using the NavController
 * found from the row's view.
 */
package app.compose.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import app.util.MessageFormatter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SelbeTraClickListener implements View.OnClickListener {
    public final TaggedStudents taggedStudents;
    public final ComposeAdapter.TaggedStudentsView taggedStudentsView;

    public SelbeTraClickListener(TaggedStudents taggedStudents, ComposeAdapter.TaggedStudentsView taggedStudentsView) {
        this.taggedStudents = taggedStudents;
        this.taggedStudentsView = taggedStudentsView;
    }

    @Override
    public final void onClick(View view) {
        TaggedStudents taggedStudents = this.taggedStudents;
        ComposeAdapter.TaggedStudentsView taggedStudentsView = this.taggedStudentsView;
        Intrinsics.checkNotNullParameter(taggedStudents, "$taggedStudents");
        Intrinsics.checkNotNullParameter(taggedStudentsView, "this$0");
        Pair[] pairArr = new Pair[1];
        Gson gson = MessageFormatter.newGson();
        List<Integer> classroomIds = taggedStudents.classroomIds;
        // Serialisation goes through the GsonInstrumentation wrapper when the object is a Gson;
        // for example the ids [3, 7] become the string "[3,7]".
        String json = !(gson instanceof Gson) ? gson.toJson(classroomIds) : GsonInstrumentation.toJson(gson, classroomIds);
        // The ids travel as one JSON string rather than an int array, so the receiving side must
        // parse this exact key and format.
        pairArr[0] = new Pair<>("classroom_ids", json);
        Bundle bundle = BundleKt.bundleOf(pairArr);
        Intrinsics.checkParameterIsNotNull(taggedStudentsView, "$this$findNavController");
        // The row view must be attached inside a navigation host, otherwise this lookup throws
        // IllegalStateException.
        NavController controller = Navigation.findNavController(taggedStudentsView);
        Intrinsics.checkExpressionValueIsNotNull(controller, "Navigation.findNavController(this)");
        controller.navigate(R.id.selbeTraFragment, bundle, null);
    }
}
